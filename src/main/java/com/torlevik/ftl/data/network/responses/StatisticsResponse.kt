/*
 * Top-level statistics reply, pairing the meta and statistics payload with an integer code and a
 * status string.
 */
package com.torlevik.ftl.data.network.responses

data class StatisticsResponse(
        val meta: StatisticsMeta,
        val statistics: Statistics,
        val code: Int,
        val status: String
)
