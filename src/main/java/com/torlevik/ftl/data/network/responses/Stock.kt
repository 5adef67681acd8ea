/*
 * Holds one stock as received from the network, with prices kept as strings. Each computed
 * property parses stockPrice and previousClose again on every read, treating an empty string as 0,
 * so assigning new prices changes all derived values at once. Formatting goes through
 * StringUtil.getFloatTwoDecimal. A non-empty string that is not a number makes toFloat throw.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.util.StringUtil

data class Stock(
    val __v: Int,
    val _id: String,
    val capType: String,
    val changePercentage: String,
    val createdAt: String,
    val exchangeType: String,
    val stockName: String,
    var stockPrice: String,
    var previousClose: String,
    val stockSymbol: String,
    val tradingType: String,
    val updatedAt: String,
    var isAlreadyInFavourite: Boolean
) {
    // Always derived from the current prices; a value set from outside is ignored
    var isPercentagePositive: Boolean? = null
        get() {
            val stockPrice: String? = this.stockPrice
            var stockPriceValue = 0.0f
            if (stockPrice!!.isNotEmpty()) {
                stockPriceValue = this.stockPrice.toFloat()
            }
            val previousCloseValue: Float =
                if (this.previousClose.isNotEmpty()) this.previousClose.toFloat() else 0.0f
            // Equal prices count as positive, so a price of 10 against a close of 10 gives true.
            if (stockPriceValue - previousCloseValue >= 0.0) {
                return true
            }
            return false
        }

    // Always derived from the current prices; a value set from outside is ignored
    var formattedChangePercentage: String? = null
        get() {
            val stockPrice: String? = this.stockPrice
            var stockPriceValue = 0.0f
            if (stockPrice!!.isNotEmpty()) {
                stockPriceValue = this.stockPrice.toFloat()
            }
            val previousCloseValue: Float =
                if (this.previousClose.isNotEmpty()) this.previousClose.toFloat() else 0.0f
            // The percent sign is appended after formatting, so the numeric part is whatever
            // getFloatTwoDecimal renders.
            return getPriceChangePercentage(stockPriceValue, previousCloseValue) + "%"
        }

    val formattedStockPrice: String
        get() {
            // An empty price is formatted as zero rather than failing in toFloat.
            return if (stockPrice.isEmpty()) {
                StringUtil.getFloatTwoDecimal(0.0f).toString()
            } else {
                StringUtil.getFloatTwoDecimal(stockPrice.toFloat()).toString()
            }
        }

    val formattedPreviousClose: String
        get() {
            return if (previousClose.isEmpty()) {
                StringUtil.getFloatTwoDecimal(0.0f).toString()
            } else {
                StringUtil.getFloatTwoDecimal(previousClose.toFloat()).toString()
            }
        }

    private fun getPriceChangePercentage(
        stockPrice: Float,
        previousClose: Float
    ): String {
        // A zero close, which also covers an empty previousClose, yields 0 instead of dividing by
        // zero. Otherwise 110 against 100 gives (10 / 100) * 100 = 10 before formatting.
        return if (previousClose == 0.0f) {
            StringUtil.getFloatTwoDecimal(0.0f).toString()
        } else StringUtil.getFloatTwoDecimal(
            (stockPrice - previousClose) / previousClose * 100
        ).toString()
    }
}
