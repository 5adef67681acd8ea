/*
 * Wraps a GetOrders payload under the data field, extending BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetOrdersResponse(val data: GetOrders): BaseResponse()
