/*
 * Pairs a userId with a stock's stockId, name, symbol and type as one immutable record.
 */
package com.torlevik.ftl.data.network.responses.academy

data class StockX(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val stockId: String,
    val stockName: String,
    val stockSymbol: String,
    val stockType: String,
    val updatedAt: String,
    val userId: String
)
