/*
 * Wraps a nullable list of StockWebsocket entries, each of which may be null.
 */
package com.torlevik.ftl.data.network.responses.request

import com.torlevik.ftl.data.network.responses.StockWebsocket

data class Stocks(
    var stocks: List<StockWebsocket?>?
)
