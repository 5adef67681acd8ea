/*
 * Wraps a market reply: GetMarketData content, a message text and a status flag.
 */
package com.torlevik.ftl.data.network.responses

data class GetMarketResponse(
    val data: GetMarketData,
    val msg: String,
    val status: Boolean
)
