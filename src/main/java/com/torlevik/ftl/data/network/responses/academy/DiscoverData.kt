/*
 * Wraps a stock with its price and change data, deriving a two-decimal change, its sign and a
 * read-progress percentage.
 */
package com.torlevik.ftl.data.network.responses.academy

import com.torlevik.ftl.util.StringUtil

data class DiscoverData(
    var inWatchlist: Boolean,
    val percent_change: String,
    val price: String,
    val readedStocks: Int,
    val stock: Stock,
    val totalStocks: Int

) {
    private val percentagePositive: Boolean?
    private val currentValue: String
        get() = if (percent_change.isNullOrEmpty()) {
            ""
        } else {
            // Recomputed on each read, and a non-numeric percent_change makes toFloat throw.
            StringUtil.getFloatTwoDecimal(percent_change.toFloat())!!
        }
    val percentageChangeTwoDecimal: String
        get() = currentValue

    fun isPercentagePositive(): Boolean? {
        return percentagePositive
    }

    val readedStockProgress: Int
        get() {
            // For example, 1 of 3 stocks read gives 33.33, which is truncated to 33.
            val decimal = readedStocks.toFloat() / totalStocks * 100
            return decimal.toInt()
        }

    init {
        // Computed once, where an empty change counts as positive and any non-negative value is
        // positive.
        percentagePositive = currentValue == "" || currentValue.toFloat() >= 0
    }
}
