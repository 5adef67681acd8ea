/*
 * Rules response that pairs the BaseResponse fields with the rules data object.
 */
package com.torlevik.ftl.data.network.responses

data class GetRulesResponse (
    var data: GetRulesResponseData
) : BaseResponse()
