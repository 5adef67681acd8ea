/*
 * Wraps a Data payload with a message and boolean status.
 */
package com.torlevik.ftl.data.network.testApi

data class PointsResponse(
    val data: Data,
    val msg: String,
    val status: Boolean
)
