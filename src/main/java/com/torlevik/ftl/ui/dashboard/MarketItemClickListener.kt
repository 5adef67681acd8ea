/*
 * Callback contract for market list rows, overloaded by row model (Mover, Stock, Watchlist,
 * SearchStockData, Hold). Every method has an empty default body, so an implementer overrides only
 * the clicks and swipes its screen handles.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.data.network.responses.Hold
import com.torlevik.ftl.data.network.responses.Mover
import com.torlevik.ftl.data.network.responses.SearchStockData
import com.torlevik.ftl.data.network.responses.Stock
import com.torlevik.ftl.data.network.responses.Watchlist
import org.json.JSONException

interface MarketItemClickListener {

    /**
     * The throws declaration only adds JSONException to this overload's signature for Java
     * callers; Kotlin callers are not forced to catch it.
     */
    @Throws(JSONException::class)
    fun onAddRemoveStockClick(mover: Mover) {
    }

    fun onStockItemClick(mover: Stock) {
    }

    fun onAddRemoveStockClick(mover: Stock) {
    }

    fun onStockItemClick(watchlist: Watchlist) {
    }

    fun onAddRemoveStockClick(symbolSearchData: Watchlist) {
    }

    fun onStockItemLeftSwipe(mover: Watchlist) {
    }

    fun onAddRemoveStockClick(symbolSearchData: SearchStockData) {
    }

    fun onStockItemClick(hold: Hold) {
    }

    fun onStockItemClick(searchStockData: SearchStockData) {
    }

    fun onStockItemClick(mover: Mover) {
    }
}
