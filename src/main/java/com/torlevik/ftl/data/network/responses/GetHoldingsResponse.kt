/*
 * Response envelope carrying the holdings payload, whose getters compute the portfolio totals.
 */
package com.torlevik.ftl.data.network.responses

data class GetHoldingsResponse(val data: GetHoldings) : BaseResponse()
