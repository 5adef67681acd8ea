/*
 * User profile data, where the image may be missing or null.
 */
package com.torlevik.ftl.data.network.responses

data class Profile(
    val fullName: String,
    val image: String?=null,
    val email: String
)
