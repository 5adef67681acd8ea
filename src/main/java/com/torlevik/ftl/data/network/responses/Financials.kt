/*
 * Groups statement data and ratios; formattedRoe renders return on equity with plain toString, so
 * 0.25 shows as "0.25", unrounded.
 */
package com.torlevik.ftl.data.network.responses

data class Financials(
    val balance_sheet: BalanceSheet,
    val cash_flow: CashFlow,
    val fiscal_year_ends: String,
    val income_statement: IncomeStatement,
    val most_recent_quarter: String,
    val operating_margin: Double,
    val profit_margin: Double,
    val return_on_assets_ttm: Double,
    val return_on_equity_ttm: Double
) {
    val formattedRoe: String
        get() = return_on_equity_ttm.toString()
}
