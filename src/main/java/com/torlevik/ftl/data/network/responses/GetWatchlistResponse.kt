/*
 * Response object carrying watchlist data alongside the fields inherited from BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetWatchlistResponse(
    var data: GetWatchlistData
):BaseResponse()
