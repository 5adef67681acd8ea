/*
 * League details response that nests a Data payload and extends BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetLeagueDetailsResponse(
        val `data`: Data
) : BaseResponse()
