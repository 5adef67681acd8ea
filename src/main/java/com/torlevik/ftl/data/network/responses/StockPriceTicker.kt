/*
 * Pairs a stock symbol with a price kept as a string, as Stock does.
 */
package com.torlevik.ftl.data.network.responses

data class StockPriceTicker(
        val stockSymbol: String,
        val stockPrice: String
)
