/*
 * Plain record of one how-to-play entry: id, title and text.
 */
package com.torlevik.ftl.data.network.responses

data class HowToPlay(
    val _id: String,
    val playText: String,
    val title: String
)
