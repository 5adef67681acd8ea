/*
 * Models one wallet transaction and turns it into display strings. The date comes from its
 * creation timestamp. The amount is prefixed with a sign and the app's currency symbol string.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.DateUtil
import com.torlevik.ftl.util.TransctionTypeEnum

data class GetWalletTransactionsTransactions(
    val _id: String,
    val amount: Int,
    val orderId: String,
    val transctionDate: String,
    val transactionType: String,
    val walletType: String,
    val desc: String,
    val createdAt: String
) {
    /**
     * Formats createdAt, not transctionDate.
     */
    fun getFormattedDate():String{
        return DateUtil.getFormattedDateFromTimeStamp(AppConstants.DATE_FORMAT_MMM_DD_YEAR,createdAt)
    }

    /**
     * For example, a Dr entry of 250 gives a minus, the currency string, then 250. Cr and any
     * other type get no sign.
     */
    fun getFormattedAmount():String{
        return "${getTransactionSymbol(transactionType)}${MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol)}${amount}"
    }

    private fun getTransactionSymbol(transctionType:String):String{
        return if (transctionType == TransctionTypeEnum.Dr.name) {
            "-"
        } else if(transctionType == TransctionTypeEnum.Cr.name){
            ""
        }else{
            ""
        }
    }
}
