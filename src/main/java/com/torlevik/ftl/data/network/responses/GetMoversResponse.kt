/*
 * Extends BaseResponse with a reassignable movers payload.
 */
package com.torlevik.ftl.data.network.responses

data class GetMoversResponse(
    var payload : GetMoversPayload
) : BaseResponse()
