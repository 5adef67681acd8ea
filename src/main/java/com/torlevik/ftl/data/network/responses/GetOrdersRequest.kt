/*
 * Mutable orders request; each field defaults to a string equal to its own name until a caller
 * reassigns it.
 */
package com.torlevik.ftl.data.network.responses

class GetOrdersRequest {
    var leagueId: String = "leagueId"
    var userId: String = "userId"
    var tradingType: String = "tradingType"
    var exchangeType: String = "exchangeType"
    var deviceToken: String = "deviceToken"
}
