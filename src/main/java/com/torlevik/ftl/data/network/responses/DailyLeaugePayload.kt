/*
 * Pairs the leauge data with a message string; data can be replaced after construction.
 */
package com.torlevik.ftl.data.network.responses

data class DailyLeaugePayload(
    var data: DailyLeaugeData,
    val msg: String)
