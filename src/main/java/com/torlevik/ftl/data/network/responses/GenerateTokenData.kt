/*
 * Pairs an order id with the token generated for it.
 */
package com.torlevik.ftl.data.network.responses

data class GenerateTokenData(
    val orderId: String,
    val token: String
)
