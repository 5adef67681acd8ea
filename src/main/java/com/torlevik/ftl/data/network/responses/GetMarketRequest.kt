/*
 * Holds four market-request fields, each starting as a string equal to its own name; only
 * tradingType cannot be reassigned.
 */
package com.torlevik.ftl.data.network.responses

class GetMarketRequest {
    val tradingType: String = "tradingType"
    var exchangeType: String = "exchangeType"
    var capType: String = "capType"
    var deviceToken: String = "deviceToken"
}
