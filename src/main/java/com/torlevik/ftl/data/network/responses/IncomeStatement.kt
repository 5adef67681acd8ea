/*
 * Income statement figures for a stock: large totals are Long, while per-share and growth figures
 * are Double.
 */
package com.torlevik.ftl.data.network.responses

data class IncomeStatement(
    val diluted_eps_ttm: Double,
    val ebitda: Long,
    val gross_profit_ttm: Long,
    val net_income_to_common_ttm: Long,
    val quarterly_earnings_growth_yoy: Double,
    val quarterly_revenue_growth: Double,
    val revenue_per_share_ttm: Double,
    val revenue_ttm: Long
) {
    /**
     * Uses Double.toString, so no rounding is applied.
     */
    fun getFormattedEps():String{
        return diluted_eps_ttm.toString()
    }

}
