/*
 * Holds one league member's standing and money figures, with rank and portfolio turned into
 * display text.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.util.StringUtil

data class Member(
    val userId: String,
    val joiningMoney: Long,
    val leagueMoney: Float,
    val totalStockValue: Float,
    val totalPortfolio: Float,
    val _id: String,
    val rank: Int,
    var profileImg: String,
    var userName: String,
) {
    fun getFormattedRank(): String {
        return rank.toString()
    }

    fun getFormattedPortfolioValue(): String {
       // Two-decimal text of totalPortfolio, built by StringUtil.
       return StringUtil.getFloatTwoDecimal(totalPortfolio)
    }
}
