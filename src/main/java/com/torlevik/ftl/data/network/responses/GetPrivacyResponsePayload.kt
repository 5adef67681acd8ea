/*
 * Pairs privacy data with a message string, without extending BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetPrivacyResponsePayload(
    var data: GetPrivacyResponseData,
    val msg: String
)
