/*
 * Holds one stock trade record and derives display text from it: a date from createdAt, amounts
 * from price and qty, and buy or sell labels from string resources through the application
 * context.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.DateUtil
import com.torlevik.ftl.util.StringUtil
import com.torlevik.ftl.util.TradeTypeEnum

data  class StockTransctions (
    val __v: Int,
    val _id: String,
    val avgPrice: Double,
    val price: Double,
    val changePer: String,
    val holdingValue: Double,
    val investedValue: Double,
    val lastTradingPrice: Double,
    val leagueId: String,
    val per: String,
    val profit_Loss: Int,
    val stockName: String,
    val qty: Double,
    val stockSym: String,
    val userId: String,
    val transctionDate: String,
    val tradeType: String,
    val orderStatus: String,
     val createdAt: String
) {

    /**
     * Formats createdAt, not transctionDate, with the month-day-year pattern constant.
     */
    fun getFormattedDate():String{
       return DateUtil.getFormattedDateFromTimeStamp(AppConstants.DATE_FORMAT_MMM_DD_YEAR,createdAt)
    }

    fun getPricePerQuantity(): String {
        return MockStockApplication.applicationContext().getString(R.string.qty_at)+" "+StringUtil.getFloatTwoDecimal(price.toFloat())
    }

    /**
     * Uses price times qty, not investedValue: price 12.5 and qty 4 give 50 before two-decimal
     * formatting.
     */
    fun getFormattedInvestedAmount(): String {
        return StringUtil.getFloatTwoDecimal((price * qty).toFloat()).toString()
    }

    /**
     * Unlike getPricePerQuantity, qty and price appear unrounded, in Kotlin's default Double text.
     */
    fun getFormattedStockQtyBuySellPrice(): String {
        return MockStockApplication.applicationContext()
            .getString(R.string.qty_at)+" "+qty + " | " + getBuySellText()+" "+price
    }

    /**
     * Anything but the exact Buy enum name, even in another letter case, gets the sell label;
     * isOrderSuccess also matches case-sensitively.
     */
    private fun getBuySellText(): String {
        if (tradeType== TradeTypeEnum.Buy.name) {
            return MockStockApplication.applicationContext().getString(R.string.buy_price)
        } else {
            return MockStockApplication.applicationContext().getString(R.string.sell_price)
        }
    }

    fun isBuyTradeType():Boolean{
        return tradeType== TradeTypeEnum.Buy.name
    }
    fun isOrderSuccess():Boolean{
        return orderStatus== "Success"
    }
}
