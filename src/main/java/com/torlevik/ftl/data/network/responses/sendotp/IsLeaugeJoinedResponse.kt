/*
 * Response telling whether the user has joined; the joined flag appears on the payload and on its
 * nested data, which getJoinedOverride returns.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class IsLeaugeJoinedResponse(
    var payload: IsLeaugeJoinedPayload
): BaseResponse() {
    data class IsLeaugeJoinedPayload(
        var data: IsLeaugeJoinedPayloadData,
        val msg: String,
        val joined: Boolean
    )
    data class IsLeaugeJoinedPayloadData(
        val joined: Boolean
    ){
        fun getJoinedOverride():Boolean{
            return this.joined
        }
    }
}
