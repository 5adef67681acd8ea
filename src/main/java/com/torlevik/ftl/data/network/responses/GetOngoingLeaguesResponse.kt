/*
 * Extends BaseResponse with ongoing-leagues data: filters, leagues and server time.
 */
package com.torlevik.ftl.data.network.responses

data class GetOngoingLeaguesResponse(
    val data : GetOngoingLeaguesResponseData
) : BaseResponse()
