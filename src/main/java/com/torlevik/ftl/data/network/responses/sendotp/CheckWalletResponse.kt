/*
 * Extends BaseResponse with wallet amounts, shown as currency-prefixed strings plus a redeem flag.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.BaseResponse

data class CheckWalletResponse(
    var data: CheckWallettData
) : BaseResponse() {
    data class CheckWallettData(
                                val wallet: CheckWallettDataWallet)

    data class CheckWallettDataWallet(
        val main: Int,
        val winning: Int
    ){
        /**
         * Built again on each read as symbol, space, amount, e.g. main = 150 ends in " 150"; the
         * !! throws if the context is null.
         */
        val formattedWalletBalance get() = "${MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol)} $main"
        val formattedWinnings get() = "${MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol)} $winning"
        /**
         * Zero or negative winnings give false.
         */
        val canRedeemWinnings get() = winning>0
    }
}
