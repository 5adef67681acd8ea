/*
 * Pairs the saved user details in data with a msg string.
 */
package com.torlevik.ftl.data.network.responses

data class SaveUserDetailPayload(
    val data: SaveUserDetailData,
    val msg: String
)
