/*
 * Support response that pairs the BaseResponse fields with a support payload.
 */
package com.torlevik.ftl.data.network.responses

data class GetSupportResponse(
    var payload: GetSupportResponsePayload
) : BaseResponse()
