/*
 * A response that adds a replaceable DailyLeaugePayload to whatever BaseResponse provides.
 */
package com.torlevik.ftl.data.network.responses

data class DailyLeaugeResponse(
    var payload: DailyLeaugePayload
) : BaseResponse()
