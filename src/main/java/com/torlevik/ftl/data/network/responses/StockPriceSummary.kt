/*
 * Price statistics for one stock. Both formatted properties use Double.toString directly, so
 * unlike Stock no two-decimal rounding is applied.
 */
package com.torlevik.ftl.data.network.responses

data class StockPriceSummary(
        val beta: Double,
        val day_200_ma: Double,
        val day_50_ma: Double,
        val fifty_two_week_change: Double,
        val fifty_two_week_high: Double,
        val fifty_two_week_low: Double
) {
    val formattedWeekHigh: String
        get() {
            return fifty_two_week_high.toString()
        }

    val formattedWeekLow: String
        get() {
            return fifty_two_week_low.toString()
        }
}
