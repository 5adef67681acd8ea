/*
 * Adds a payload holding a single message string to the fields inherited from BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

class BuySellOrderResponse(
    var payload: SellOrderPayload
) : BaseResponse() {
    data class SellOrderPayload(
        val msg: String
    )
}
