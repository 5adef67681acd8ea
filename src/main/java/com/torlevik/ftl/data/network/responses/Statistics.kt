/*
 * Groups five statistics sections for a stock; all are non-null, so each must be present when
 * built.
 */
package com.torlevik.ftl.data.network.responses

data class Statistics(
        val dividends_and_splits: DividendsAndSplits,
        val financials: Financials,
        val stock_price_summary: StockPriceSummary,
        val stock_statistics: StockStatistics,
        val valuations_metrics: ValuationsMetrics
)
