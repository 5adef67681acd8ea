/*
 * Holds one time point's open, high, low, close and volume, all as strings.
 */
package com.torlevik.ftl.data.network.responses

data class Value(
    val close: String,
    val datetime: String,
    val high: String,
    val low: String,
    val open: String,
    val volume: String
)
