/*
 * Response to redeeming winnings, wrapping a RedeemCoinsPayload on top of BaseResponse.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class RedeemWinningsResponse(
    val payload: RedeemCoinsPayload
): BaseResponse()
