/*
 * Mutable request holder whose six fields each start as their own name until assigned.
 */
package com.torlevik.ftl.data.network.responses

class StockPopupRequest {
    var userId = "userId"
    var leagueId = "leagueId"
    var tradingType = "tradingType"
    var exchangeType = "exchangeType"
    var deviceToken = "deviceToken"
    var stockSymbol = "stockSymbol"


}
