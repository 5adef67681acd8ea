/*
 * Response that carries a SaveUserDetailPayload under payload and extends BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class SaveBasicDetailResponse(
    val payload: SaveUserDetailPayload
): BaseResponse()
