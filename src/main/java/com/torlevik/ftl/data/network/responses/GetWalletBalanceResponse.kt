/*
 * Wraps GetWalletBalanceData under data as a BaseResponse subclass.
 */
package com.torlevik.ftl.data.network.responses

data class GetWalletBalanceResponse(val data: GetWalletBalanceData) : BaseResponse()
