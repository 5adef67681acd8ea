/*
 * Profile fields plus derived display text: a greeting built from the first name, and the mobile
 * number as text.
 */
package com.torlevik.ftl.data.network.responses

data class GetProfileData(
    val email: String,
    val fullName: String,
    val mobile: Long,
    val profileImg: String
) {
    val userWelcomeMessage: String
        get(){
            // Split returns at least one element, so "Ann Lee" gives "Hello, Ann!" and a name with
            // no space is used whole.
            val splitted = this.fullName.split(" ")
            return "Hello, ${splitted[0]}!"
        }

    val formattedMobile: String
        get() = this.mobile.toString()
}
