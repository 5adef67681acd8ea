/*
 * Pairs the joined-league data, which can be reassigned, with a message string.
 */
package com.torlevik.ftl.data.network.responses

data class DailyJoinedLeaugePayload(
    var data: DailyJoinedLeaugeData,
    val msg: String
)
