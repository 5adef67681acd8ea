/*
 * Terms payload that combines the terms data with a message string.
 */
package com.torlevik.ftl.data.network.responses

data class GetTermsResponsePayload(
    var data: GetTermsResponseData,
    val msg: String
)
