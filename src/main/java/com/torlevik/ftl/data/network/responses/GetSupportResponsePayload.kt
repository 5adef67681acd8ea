/*
 * Support payload that combines the support data with a message string.
 */
package com.torlevik.ftl.data.network.responses

data class GetSupportResponsePayload(
    var data: GetSupportResponseData,
    val msg: String
)
