/*
 * Holds the list of leaderboard entries carried inside a leaderboard response.
 */
package com.torlevik.ftl.data.network.responses

data class GetLeaderBoardData(
    val leaderboard: List<Leaderboard>
)
