/*
 * Holds a points value and a trading type, both kept as strings.
 */
package com.torlevik.ftl.data.network.responses.academy

data class DataPoint(
    val points: String,
    val tradingType: String
)
