/*
 * Holds one stock search result; price and change percentage are strings, not numbers.
 */
package com.torlevik.ftl.data.network.responses

data class SearchStockData(
    val __v: Int,
    val _id: String,
    val changePercentage: String,
    val createdAt: String,
    val exchangeType: String,
    val stockName: String,
    val stockPrice: String,
    val stockSymbol: String,
    val tradingType: String,
    val updatedAt: String,
    var isAlreadyInFavourite: Boolean
)
