package com.torlevik.ftl.data.network.testApi

/**
 * Response envelope: status flag, message and payload.
 */
data class abcd(
    val data: Data,
    val msg: String,
    val status: Boolean
)
