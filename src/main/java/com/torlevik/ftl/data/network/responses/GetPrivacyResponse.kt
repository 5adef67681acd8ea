/*
 * Privacy response extending BaseResponse, with a reassignable data field holding the HTML
 * payload.
 */
package com.torlevik.ftl.data.network.responses

data class GetPrivacyResponse(
    var data: GetPrivacyResponseData
): BaseResponse()
