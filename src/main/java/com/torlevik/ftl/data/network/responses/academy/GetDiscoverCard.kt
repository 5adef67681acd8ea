/*
 * Response wrapper pairing a DiscoverData card with a message and status.
 */
package com.torlevik.ftl.data.network.responses.academy

data class GetDiscoverCard(
    val data: DiscoverData,
    val msg: String,
    val status: Boolean
)
