/*
 * Terms response that pairs the BaseResponse fields with the terms data object.
 */
package com.torlevik.ftl.data.network.responses

data class GetTermsResponse (
    var data: GetTermsResponseData
) : BaseResponse()
