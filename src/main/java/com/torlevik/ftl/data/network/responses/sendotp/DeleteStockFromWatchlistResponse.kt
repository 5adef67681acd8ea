/*
 * Extends BaseResponse with a payload whose only field is a non-null msg string.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class DeleteStockFromWatchlistResponse(
    var payload: DeleteStockFromWatchlistPayload
) : BaseResponse() {
    data class DeleteStockFromWatchlistPayload(
        val msg: String
    )
}
