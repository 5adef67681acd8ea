/*
 * Wraps a GetOngoingLeaguesResponseData payload under data as a BaseResponse subclass.
 */
package com.torlevik.ftl.data.network.responses

data class GetUpcomingLeaguesResponse(val data: GetOngoingLeaguesResponseData) : BaseResponse()
