/*
 * Identifies the stock a statistics reply covers: symbol, name, exchange, exchange time zone and
 * currency.
 */
package com.torlevik.ftl.data.network.responses

data class StatisticsMeta(
        val currency: String,
        val exchange: String,
        val exchange_timezone: String,
        val name: String,
        val symbol: String
)
