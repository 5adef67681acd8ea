/*
 * Holds search fields, and each one defaults to a string equal to its own name.
 */
package com.torlevik.ftl.data.network.responses

class SearchStocksRequest {
    val search = "search"
    val tradingType = "tradingType"
    var exchangeType = "exchangeType"
    var deviceToken = "deviceToken"
}
