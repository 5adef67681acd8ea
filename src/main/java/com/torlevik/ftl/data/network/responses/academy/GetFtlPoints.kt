/*
 * Response wrapper pairing a DataXXX payload with a status flag and a msg text.
 */
package com.torlevik.ftl.data.network.responses.academy

data class GetFtlPoints(
    val data: DataXXX,
    val msg: String,
    val status: Boolean
)
