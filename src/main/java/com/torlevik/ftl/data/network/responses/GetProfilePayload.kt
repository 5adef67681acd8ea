/*
 * Pairs profile data with a message string, without extending BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetProfilePayload(
    val data: GetProfileData,
    val msg: String
)
