/*
 * Response wrapper pairing a DataXXXX payload with a status flag and a msg text.
 */
package com.torlevik.ftl.data.network.responses.academy

data class GetDiscoverReadedStock(
    val data: DataXXXX,
    val msg: String,
    val status: Boolean
)
