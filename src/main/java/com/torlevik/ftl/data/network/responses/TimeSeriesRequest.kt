/*
 * Mutable holder of time-series query fields, each defaulting to its own name as text.
 */
package com.torlevik.ftl.data.network.responses

class TimeSeriesRequest {
    var symbol: String="symbol"
    var interval: String="interval"
    var apikey: String="apikey"
    var exchange: String="exchange"
}
