/*
 * Holds saved user details; mobile is a Long and every other field is a String.
 */
package com.torlevik.ftl.data.network.responses

data class SaveUserDetailData(
    val email: String,
    val freeID: String,
    val fullName: String,
    val mobile: Long,
    val profileImg: String
)
