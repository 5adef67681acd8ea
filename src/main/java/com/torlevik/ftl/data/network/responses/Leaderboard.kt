/*
 * One leaderboard entry held as six strings; both getters return their field's text unchanged,
 * since toString on a String gives back the same text.
 */
package com.torlevik.ftl.data.network.responses

data class Leaderboard(
    val portfolioValue: String,
    val profileImg: String,
    val rank: String,
    val userId: String,
    val userName: String,
    val winningAmount: String
) {
    fun getFormattedRank(): String {
        return rank.toString()
    }

    fun getFormattedPortfolioValue(): String {
        return portfolioValue.toString()
    }
}
