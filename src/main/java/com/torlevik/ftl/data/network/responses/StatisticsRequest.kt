/*
 * Holds mutable symbol and apikey parameters for a statistics request, each starting from a fixed
 * default string.
 */
package com.torlevik.ftl.data.network.responses

class StatisticsRequest {
    var symbol: String = "symbol"
    var apikey: String = "apikey"
}
