package com.torlevik.ftl.data.network.responses

/**
 * Fields every server reply carries beside its own data: the outcome (status; some replies set
 * success), the message to show, and on failure an error object with its own message.
 */
open class BaseResponse {
    /**
     * These defaults hold when a reply omits the key: false, empty text, no error.
     */
    val status: Boolean = false
    val success: Boolean = false
    val msg: String = ""
    val error: ResponseError? = null

    data class ResponseError(
        val msg: String
    )
}
