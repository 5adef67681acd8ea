/*
 * Pairs wallet transaction data with the shared base response fields.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class GetWalletTransactionsResponse(
    val data: GetWalletTransactionsData
): BaseResponse()
