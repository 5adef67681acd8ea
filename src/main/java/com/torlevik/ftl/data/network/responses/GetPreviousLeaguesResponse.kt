/*
 * Extends BaseResponse, holding a GetOngoingLeaguesResponseData payload under the data field.
 */
package com.torlevik.ftl.data.network.responses

data class  GetPreviousLeaguesResponse(val data: GetOngoingLeaguesResponseData) : BaseResponse()
