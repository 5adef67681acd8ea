/*
 * Holds the account fields a VerifyOtpResponse carries: id, codes, mobile number, login flag and
 * Profile.
 */
package com.torlevik.ftl.data.network.responses

data class VerifyOtpData(
    val _id: String,
    val referralCode: String,
    val joiningCode: String,
    val mobile: String,
    val isdCode: String,
    val isLoggedIn: Boolean,
    val profile: Profile
)
