/*
 * Adds a reassignable joined-league payload to the fields inherited from BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class DailyJoinedLeaugeResponse(
    var payload: DailyJoinedLeaugePayload
) : BaseResponse()
