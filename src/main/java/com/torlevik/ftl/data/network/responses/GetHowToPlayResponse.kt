/*
 * Response envelope for how-to-play content, whose data field can be reassigned.
 */
package com.torlevik.ftl.data.network.responses

data class GetHowToPlayResponse(
        var data: GetHowToPlayResponseData
): BaseResponse()
