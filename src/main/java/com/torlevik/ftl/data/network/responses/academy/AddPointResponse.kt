/*
 * Response wrapper pairing a DataPoint payload with a message and status flag.
 */
package com.torlevik.ftl.data.network.responses.academy

data class AddPointResponse(
    val `data`: DataPoint,
    val msg: String,
    val status: Boolean
)
