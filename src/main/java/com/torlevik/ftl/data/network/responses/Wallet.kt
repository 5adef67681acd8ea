/*
 * Holds two integer balances and formats each one for display, prefixed with the app's currency
 * string.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R

data class Wallet(
    val main: Int,
    val winning: Int
) {
    /**
     * The application context must already be set, or the !! throws; for example, a main of 250
     * gives the rs_symbol string, a space, then 250.
     */
    fun getFormattedWalletBalance(): String {
        val context = MockStockApplication.applicationContext()!!
        return context.getString(R.string.rs_symbol) + " " + main
    }

    fun getFormattedWinnings(): String {
        val context = MockStockApplication.applicationContext()!!
        return context.getString(R.string.rs_symbol) + " " + winning
    }

    val canRedeemWinnings: Boolean
        get() = winning > 0
}
