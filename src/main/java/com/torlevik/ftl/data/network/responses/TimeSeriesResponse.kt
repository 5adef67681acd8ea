/*
 * Pairs a status string with a Meta object and a list of Value entries.
 */
package com.torlevik.ftl.data.network.responses

data class TimeSeriesResponse(
    val meta: Meta,
    val status: String,
    val values: List<Value>
)
