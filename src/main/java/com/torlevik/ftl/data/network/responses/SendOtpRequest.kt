/*
 * Holds OTP request fields, which are all nullable and stay null until set.
 */
package com.torlevik.ftl.data.network.responses

class SendOtpRequest {
    var deviceToken: String? = null
    var isdCode: String? = null
    var mobile: String? = null
    var reSend: Boolean? = null
}
