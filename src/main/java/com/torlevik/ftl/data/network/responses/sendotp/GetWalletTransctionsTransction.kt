/*
 * Holds one wallet transaction as received and formats it for display. getFormattedDate turns the
 * timestamp string into a date string, and getFormattedAmount adds a sign and the rs_symbol
 * resource before the raw amount.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.DateUtil
import com.torlevik.ftl.util.TransctionTypeEnum

data class GetWalletTransctionsTransction(
    val _id: String,
    val amount: String,
    val orderId: String,
    val transctionDate: String,
    val transctionType: String,
    val desc: String,
    val walletType: String,
    val img: String
){
    fun getFormattedDate():String{
        // Treats transctionDate as seconds and scales it to milliseconds, so "5" becomes 5000. A
        // non-numeric value makes toLong throw.
        return DateUtil.getFormattedDateFromTimeStamp(
            AppConstants.DATE_FORMAT_MMM_DD_YEAR,
            transctionDate.toLong()*1000L
        )
    }
    fun getFormattedAmount():String{
        return getTransactionSymbol(transctionType) +  MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + amount
    }
    private fun getTransactionSymbol(transctionType: String):String{
        // Only redeem, withdraw and sub get "-". Win, add and any unknown type all get "+". For
        // example, "withdraw" with amount "50" gives "-", then rs_symbol, then "50".
        return if(transctionType==TransctionTypeEnum.redeem.name || transctionType==TransctionTypeEnum.withdraw.name || transctionType==TransctionTypeEnum.sub.name){
            "-"
        }else{
            when {
                transctionType==TransctionTypeEnum.win.name -> "+"
                transctionType==TransctionTypeEnum.add.name -> "+"
                else -> "+"
            }
        }
    }
}
