/*
 * Response that carries a PayoutRequestPayload under payload and extends BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class RequestTransferResponse(
    val payload: PayoutRequestPayload
): BaseResponse()
