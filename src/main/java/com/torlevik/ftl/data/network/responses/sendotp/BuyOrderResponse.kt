/*
 * Extends BaseResponse with a payload holding a single non-null msg string.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class BuyOrderResponse(
    var payload: BuyOrderPayload
) : BaseResponse() {
    data class BuyOrderPayload(
        val msg: String
    )
}
