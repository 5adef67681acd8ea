/*
 * Carries the support content as a single string field.
 */
package com.torlevik.ftl.data.network.responses

data class GetSupportResponseData (
    val support: String
)
