/*
 * Carries an OTP reply: nullable message and user type, plus a non-null integer code.
 */
package com.torlevik.ftl.data.network.responses

data class SendOtpResponseOld (
    val msg: String?,
    val UserType: String?,
    val OTP: Int
)
