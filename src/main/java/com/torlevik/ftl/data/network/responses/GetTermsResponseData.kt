/*
 * Carries the terms content as a single string named html.
 */
package com.torlevik.ftl.data.network.responses

data class GetTermsResponseData (
    val html: String
)
