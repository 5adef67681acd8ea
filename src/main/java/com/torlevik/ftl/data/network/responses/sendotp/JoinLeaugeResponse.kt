/*
 * Response to a join request, carrying only a message string in data beside BaseResponse.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class JoinLeaugeResponse(
    var data: JoinLeaugeData
): BaseResponse(){
    data class JoinLeaugeData(
        val msg: String
    )
}
