/*
 * Adds a PAN verification payload to the fields inherited from BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class PanVerificationResponse(
    val payload: PanVerificationPayload
):BaseResponse()
