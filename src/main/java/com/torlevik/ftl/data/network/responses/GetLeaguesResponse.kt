/*
 * Leagues response nesting GetLeaguesData under `data` and extending BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetLeaguesResponse(
        val `data`: GetLeaguesData
) : BaseResponse()
