/*
 * Mutable holder for a buy order request; every field, including the Float quantity and stop-loss,
 * starts null until assigned.
 */
package com.torlevik.ftl.data.network.responses

class BuyOrderRequest() {
    var tradingType : String? = null
    var leagueId : String? = null
    var stockName : String? = null
    var stockSymbol : String? = null
    var exchangeType : String? = null
    var qty : Float? = null
    var stopLossAmount : Float? = null
    var userId : String? = null
}
