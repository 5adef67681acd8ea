/*
 * Adds a VerifyOtpData payload to whatever BaseResponse already supplies.
 */
package com.torlevik.ftl.data.network.responses

data class VerifyOtpResponse(
    var data: VerifyOtpData
) : BaseResponse()
