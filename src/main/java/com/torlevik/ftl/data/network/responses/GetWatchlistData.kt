/*
 * Parcelable watchlist with filters, where each lookup reads the watchlist list and one getter
 * builds websocket entries from it.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetWatchlistData(val watchlist: MutableList<Watchlist>,
                            val filters: MutableList<Filters>) : Parcelable{

    /**
     * Rebuilt on every read, with one entry per watchlist item.
     */
    val stocksSymbolsForWebsocket: MutableList<StockWebsocket> get() {
        val list = watchlist.map {
            StockWebsocket(
                it.stockSymbol,
                it.tradingType,
                it.exchangeType
            )
        }
        return list as MutableList<StockWebsocket>


    }

    /**
     * Both fields compare ignoring case.
     */
    fun getFilteredList(tradingType: String, exchangeType: String): List<Watchlist> {
        return watchlist.filter { it.tradingType.equals(tradingType,true) && it.exchangeType.equals(exchangeType,true) }
    }

    /**
     * The key must equal tradingType exactly, case included.
     */
    fun getFilteredFilters(tradingType: String): List<Filters> {
        return filters.filter { it.key == tradingType }
    }

    /**
     * Tags every symbol with NSE whatever its exchangeType, so symbols A and B give "A:NSE,B:NSE".
     */
    fun getAllStocksSymbols(): String {
        return watchlist.joinToString(",") {it.stockSymbol+":"+"NSE" }
    }

    /**
     * Returns the first match, or null.
     */
    fun getWatchListItem(pSymbol: String?): Watchlist? {
        return watchlist.find { it.stockSymbol == pSymbol}
    }

    /**
     * Matches by equals, so the result is -1 when the item is null or absent.
     */
    fun getWatchListItemPosition(watchlistItem:Watchlist?): Int {
        return watchlist.indexOf(watchlistItem)
    }


}
