/*
 * Wraps the transction payload in the shared base response shape.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class GetWalletTransctionsResponse(
    val payload: GetWalletTransctionsPayload
) : BaseResponse()
