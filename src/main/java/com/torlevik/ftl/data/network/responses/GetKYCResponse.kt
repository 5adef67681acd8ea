package com.torlevik.ftl.data.network.responses

/**
 * Response envelope carrying KYC data alongside the inherited BaseResponse fields.
 */
data class GetKYCResponse(val data: GetKYCResponseData) : BaseResponse()
