/*
 * One prize row that links a rank label to its winnings, shown after the currency symbol resource.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R

data class PrizeBreakup(
    val _id: String,
    val rank: String,
    val winnings: String
) {
    val formattedWinnings:String get() = MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " " + winnings

}
