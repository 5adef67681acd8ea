/*
 * Pairs a points value with a trading type, both kept as strings.
 */
package com.torlevik.ftl.data.network.testApi

data class Data(
    val points: String,
    val tradingType: String
)
