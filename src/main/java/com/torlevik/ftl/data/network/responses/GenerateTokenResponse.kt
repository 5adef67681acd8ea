/*
 * Wraps generated token data in the BaseResponse shape.
 */
package com.torlevik.ftl.data.network.responses

data class GenerateTokenResponse(
    val data: GenerateTokenData
): BaseResponse()
