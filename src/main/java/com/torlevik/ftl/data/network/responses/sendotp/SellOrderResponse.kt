/*
 * Response to a sell order whose payload carries only a message string.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class SellOrderResponse(
    var payload: SellOrderPayload
): BaseResponse(){
    data class SellOrderPayload(
        val msg: String
    )
}
