/*
 * Response to sending an OTP; data holds the otp as an Int and a userType string.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class SendOtpResponse(
    var data: Data
): BaseResponse(){
    data class Data(
        val otp: Int,
        val userType: String
    )
}
