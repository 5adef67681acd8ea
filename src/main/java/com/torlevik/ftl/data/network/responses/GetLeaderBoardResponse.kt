/*
 * Leaderboard response with its own message and status fields; it does not extend BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetLeaderBoardResponse(
    val `data`: GetLeaderBoardData,
    val msg: String,
    val status: Boolean
)
