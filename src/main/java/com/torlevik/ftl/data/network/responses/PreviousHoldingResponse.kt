/*
 * Response whose payload holds previous holding data, with BaseResponse as its base.
 */
package com.torlevik.ftl.data.network.responses

data class PreviousHoldingResponse(
    var payload: PreviousHoldingPayload
) : BaseResponse() {

}
