/*
 * Rules request whose fields each default to a string equal to the field's own name.
 */
package com.torlevik.ftl.data.network.responses

class GetRulesRequest {
    var tradingType = "tradingType"
    var exchangeType = "exchangeType"
    var periodicalType = "periodicalType"
    var deviceToken = "deviceToken"

}
