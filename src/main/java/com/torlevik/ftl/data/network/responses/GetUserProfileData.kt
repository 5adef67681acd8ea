/*
 * Pairs a user _id with a profile holding email, full name and image.
 */
package com.torlevik.ftl.data.network.responses

data class GetUserProfileData(val _id: String, val profile: GetUserProfileProfile)
