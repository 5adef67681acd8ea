/*
 * Holds sell order fields, which are all nullable and stay null until the caller sets them.
 */
package com.torlevik.ftl.data.network.responses

class SellOrderRequest {
    var exchangeType: String? = null
    var leagueId: String? = null
    /**
     * Float, so the quantity may be fractional.
     */
    var qty: Float? = null
    var stockName: String? = null
    var stockSymbol: String? = null
    var tradingType: String? = null
    var userId: String? = null
}
