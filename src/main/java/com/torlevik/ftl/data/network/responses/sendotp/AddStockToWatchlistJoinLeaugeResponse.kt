/*
 * Extends BaseResponse with a payload whose only field is a non-null msg string.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class AddStockToWatchlistJoinLeaugeResponse(
    var payload: AddStockToWatchlistPayload
) : BaseResponse() {
    data class AddStockToWatchlistPayload(
        val msg: String
    )
}
