/*
 * Response wrapper pairing a Data quiz payload with a message and status.
 */
package com.torlevik.ftl.data.network.responses.academy

data class GetDailyQuiz(
    val data: Data,
    val msg: String,
    val status: Boolean
)
