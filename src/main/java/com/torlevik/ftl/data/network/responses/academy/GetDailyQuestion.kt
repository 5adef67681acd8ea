/*
 * Response wrapper pairing a DataX payload with a message and status.
 */
package com.torlevik.ftl.data.network.responses.academy

data class GetDailyQuestion(
    val data: DataX,
    val msg: String,
    val status: Boolean
)
