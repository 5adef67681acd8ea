/*
 * Plain holder of six strings naming a symbol, its exchange, currency, timezone and interval.
 */
package com.torlevik.ftl.data.network.responses

data class Meta(
    val currency: String,
    val exchange: String,
    val exchange_timezone: String,
    val interval: String,
    val symbol: String,
    val type: String
)
