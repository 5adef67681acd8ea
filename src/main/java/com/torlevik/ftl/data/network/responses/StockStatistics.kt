/*
 * Immutable data class holding a stock's volume averages, share counts, ownership percentages and
 * short-interest figures.
 */
package com.torlevik.ftl.data.network.responses

data class StockStatistics(
    val avg_10_volume: Int,
    val avg_30_volume: Int,
    val float_shares: Long,
    val percent_held_by_insiders: Double,
    val percent_held_by_institutions: Double,
    val shares_outstanding: Long,
    val shares_short: Int,
    val short_percent_of_shares_outstanding: Double,
    val short_ratio: Double
)
