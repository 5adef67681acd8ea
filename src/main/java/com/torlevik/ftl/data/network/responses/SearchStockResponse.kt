/*
 * Response that carries a list of SearchStockData and extends BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class SearchStockResponse(
    val data: List<SearchStockData>
): BaseResponse()
