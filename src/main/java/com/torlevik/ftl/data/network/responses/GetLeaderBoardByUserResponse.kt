/*
 * Wraps a GetRankPayloadData under `data`, on top of BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetLeaderBoardByUserResponse(
    val `data`: GetRankPayloadData
):BaseResponse()
