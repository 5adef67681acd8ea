/*
 * Response that carries a RegisterDocumentData under data and extends BaseResponse.
 */
package com.torlevik.ftl.data.network.responses

data class RegisterDocumentResponse(
    val data: RegisterDocumentData
): BaseResponse()
