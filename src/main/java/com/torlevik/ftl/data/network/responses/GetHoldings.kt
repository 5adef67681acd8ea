/*
 * Holds a league portfolio: its list of holdings, league data and server-sent summary strings, and
 * derives totals from it. Invested and current values are recomputed from each holding's average
 * price, market price and quantity. Derived values such as profit/loss, its percentage and total
 * portfolio value are built on those two sums. Symbol and websocket lists are mapped from the same
 * holdings for price subscriptions.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.util.StringUtil

data class GetHoldings(
    val holdings: List<Hold>,
    val portfolioData: PortfolioData,
    val holding: String,
    val invested: String,
    val cash: String,
    val profitLoss: String,
    val per: String
) {

    /**
     * Returns the server-sent invested string unchanged, unlike getInvestedValue, which recomputes
     * the figure from the holdings.
     */
    fun getFormattedInvested(): String = "$invested"
    fun getFormattedTotalPortfolioValue(): String = "${getTotalPortfolioValue()}"
    fun getAllStocksSymbols(): String {
        // Holdings with symbols A and B give "A:NSE,B:NSE", and an empty list gives an empty
        // string.
        return holdings.joinToString(",") { "${it.stockSymbol}:NSE" }
    }

    val stocksSymbolsForWebsocket: MutableList<StockWebsocket> get() {
        // A new list is built on every read, so edits to the returned list are not kept.
        return holdings.map { StockWebsocket(it.stockSymbol, it.tradingType, it.exchangeType) }
            .toMutableList()
    }

    val formattedProfitLoss: String get() {
        // Both sums are formatted strings parsed back with toFloat, so the formatter must emit
        // plain numeric text or this throws NumberFormatException. For example, a current value of
        // 220.00 minus an invested value of 200.00 gives 20.0.
        return (StringUtil.getFloatTwoDecimal((getCurrentValue().toFloat() - getInvestedValue().toFloat()))).toString()
    }

    fun getFormattedProfitLossPercentage(): String {
        return getPriceChangePercentage(
            getInvestedValue().toFloat(),
            getCurrentValue().toFloat()
        ) + "%"
    }

    /**
     * A zero profit counts as positive here.
     */
    val isPercentagePositive: Boolean? get() =
        getCurrentValue().toFloat() - getInvestedValue().toFloat() >= 0


    // Finds the holding with the given symbol
    fun getWatchListItem(pSymbol: String?): Hold? {
        return holdings.find { it.stockSymbol == pSymbol }
    }

    fun getWatchListItemPosition(watchlistItem: Hold?): Int {
        // Compares holdings with equals and returns -1 when the item is absent or null.
        return holdings.indexOf(watchlistItem)
    }


    // Invested Value
    fun getInvestedValue(): String {
        var invested = 0.0
        for (item in holdings) {
            invested += (item.averagePrice * item.qty)
        }
        // The !! throws if the formatter returns null. For example, holdings of 2 at 100 and 4 at
        // 50 sum to 400.
        return StringUtil.getFloatTwoDecimal(invested.toFloat())!!
    }

    // Current Value
    fun getCurrentValue(): String {
        var current = 0.0
        for (item in holdings) {
            current += (item.stockPrice * item.qty)
        }
        return StringUtil.getFloatTwoDecimal(current.toFloat())!!
    }

    // Total Portfolio Value
    fun getTotalPortfolioValue(): String? {
        // Adds the league money to the current market value of the holdings, so 220 held plus 1000
        // unspent gives 1220.
        return StringUtil.getFloatTwoDecimal(
            getCurrentValue().toFloat() +
                    portfolioData.leagueMoney
        )
    }

    private fun getPriceChangePercentage(oldPrice: Float, newPrice: Float): String {
        // With an old price of 200 and a new price of 220, the result is 10. An empty portfolio
        // divides 0 by 0, which gives NaN in Float arithmetic.
        return StringUtil.getFloatTwoDecimal(((newPrice - oldPrice) / oldPrice) * 100).toString()
    }
}
