/*
 * Prize breakup response extending BaseResponse, with a reassignable data payload.
 */
package com.torlevik.ftl.data.network.responses

data class GetPrizeBreakupResponse(
    var data: GetPrizeBreakupResponseData
): BaseResponse()
