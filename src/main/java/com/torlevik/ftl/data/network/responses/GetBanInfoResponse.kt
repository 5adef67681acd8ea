/*
 * Wraps ban information in a data field, adding the fields inherited from BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class GetBanInfoResponse(val data: GetBanInfoData) : BaseResponse()
