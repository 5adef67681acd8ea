/*
 * Mutable request body whose four string fields all start as null and are set one by one.
 */
package com.torlevik.ftl.data.network.responses

class VerifyOtpRequest {
    var mobile: String? = null
    var otp: String? = null
    var isdCode: String? = null
    var deviceToken: String? = null
}
