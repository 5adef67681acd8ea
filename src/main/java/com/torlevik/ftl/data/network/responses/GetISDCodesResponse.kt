package com.torlevik.ftl.data.network.responses

/**
 * Response envelope carrying ISD code data alongside the inherited BaseResponse fields.
 */
data class GetISDCodesResponse(val data: GetISDCodesData) : BaseResponse()
