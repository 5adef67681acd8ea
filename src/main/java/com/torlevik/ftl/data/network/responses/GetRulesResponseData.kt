/*
 * Carries the rules content as a single string.
 */
package com.torlevik.ftl.data.network.responses

data class GetRulesResponseData (
    val rules: String
)
