/*
 * Holds valuation ratios as doubles, with enterprise value and market capitalization as longs.
 */
package com.torlevik.ftl.data.network.responses

data class ValuationsMetrics(
    val enterprise_to_ebitda: Double,
    val enterprise_to_revenue: Double,
    val enterprise_value: Long,
    val forward_pe: Double,
    val market_capitalization: Long,
    val peg_ratio: Double,
    val price_to_book_mrq: Double,
    val price_to_sales_ttm: Double,
    val trailing_pe: Double
){
    /**
     * Gives the raw digits with no grouping or units, so 1500000 becomes "1500000".
     */
    fun getFormattedMarketCapitalization() : String {
        return market_capitalization.toString()
    }
}
