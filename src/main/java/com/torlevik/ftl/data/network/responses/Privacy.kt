/*
 * Privacy content returned by the server, with a title and text.
 */
package com.torlevik.ftl.data.network.responses

data class Privacy(
    val _id: String,
    val privacyText: String,
    val title: String
)
