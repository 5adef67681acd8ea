/*
 * Holds one terms entry: an identifier, a title and its text.
 */
package com.torlevik.ftl.data.network.responses

data class TermConditions(
    val _id: String,
    val termText: String,
    val title: String
)
