/*
 * Holds one stock's descriptive details as immutable values, with peers and rewards kept as lists
 * of strings.
 */
package com.torlevik.ftl.data.network.responses.academy

/**
 * stockRisk is List<Any>, so its elements must be cast before use.
 */
data class Stock(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val stockCeo: String,
    val stockEmployee: String,
    val stockFounded: String,
    val stockName: String,
    val stockOverview: String,
    val stockPeers: List<String>,
    val stockReward: List<String>,
    val stockRisk: List<Any>,
    val stockSymbol: String,
    val stockType: String,
    val updatedAt: String
)
