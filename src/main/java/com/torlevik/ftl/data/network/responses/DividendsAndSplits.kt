/*
 * Immutable dividend and split figures; formattedDivYield turns the five-year average yield into
 * text.
 */
package com.torlevik.ftl.data.network.responses

data class DividendsAndSplits(
    val `5_year_average_dividend_yield`: Double,
    val dividend_date: String,
    val ex_dividend_date: String,
    val forward_annual_dividend_rate: Double,
    val forward_annual_dividend_yield: Double,
    val last_split_date: String,
    val last_split_factor: String,
    val payout_ratio: Double,
    val trailing_annual_dividend_rate: Double,
    val trailing_annual_dividend_yield: Double
) {
    /**
     * Uses plain Double.toString with no rounding or scaling, so 2.5 gives "2.5" and 0.0 gives
     * "0.0".
     */
    val formattedDivYield: String
        get() {
            return `5_year_average_dividend_yield`.toString()
        }
}
