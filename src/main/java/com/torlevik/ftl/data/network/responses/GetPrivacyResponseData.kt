/*
 * Single-field holder for the privacy content as an HTML string.
 */
package com.torlevik.ftl.data.network.responses

data class GetPrivacyResponseData(
    val html: String
)
