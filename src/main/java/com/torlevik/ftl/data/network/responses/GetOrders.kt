/*
 * Wraps the list of stock transactions returned as orders.
 */
package com.torlevik.ftl.data.network.responses

data class GetOrders(
    val orders: List<StockTransctions>,
    )
