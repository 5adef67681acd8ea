/*
 * Profile strings for a user: email, full name and image.
 */
package com.torlevik.ftl.data.network.responses

data class GetUserProfileProfile(val email: String, val fullName: String, val image: String)
