/*
 * Wraps a profile payload in a response that also carries the BaseResponse fields.
 */
package com.torlevik.ftl.data.network.responses

data class GetProfileResponse (
    val payload: GetProfilePayload
) : BaseResponse()
