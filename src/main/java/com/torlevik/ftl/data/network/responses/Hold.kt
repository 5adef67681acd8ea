/*
 * Holds one stock holding and turns its prices and quantity into display strings. Invested and
 * current values are average or last price times quantity, formatted to two decimals. The profit,
 * percentage and sign methods then parse those strings back into floats. Label text comes from
 * string resources through the application context.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.StringUtil
import java.util.Locale

data class Hold(
    val __v: Int,
    val _id: String,
    val averagePrice: Double,
    val changePer: String,
    val holdingValue: Double,
    var investedValue: Double,
    var stockPrice: Double,
    val leagueId: String,
    val per: String,
    val profit_Loss: Int,
    val stockName: String,
    val qty: Float,
    val stockSymbol: String,
    val tradingType: String,
    val exchangeType: String,
    val userId: String
) {
    /**
     * Joins quantity, average price and last price with their resource labels, separated by pipes;
     * the !! on the context throws if no application context is set.
     */
    fun getFormattedQtyAvg(): String {
        return MockStockApplication.applicationContext()!!.getString(R.string.qty) + " " + this.qty + " | " + MockStockApplication.applicationContext()!!
            .getString(R.string.avg) + " " + StringUtil.getFloatTwoDecimal(this.averagePrice.toFloat()) + " | " + MockStockApplication.applicationContext()!!
            .getString(R.string.ltp) + " " + StringUtil.getFloatTwoDecimal(this.stockPrice.toFloat()) + " "
    }

    fun getFormattedLtp(): String {
        return MockStockApplication.applicationContext()!!.getString(R.string.ltp)
            .uppercase(Locale.ROOT) + " " + stockPrice.toString()
    }

    fun getFormattedInvestedAmount(): String {
        return MockStockApplication.applicationContext()!!.getString(
            R.string.invested
        ) + " " + getComputedInvestedValue()
    }

    /**
     * Example: average 100, qty 2 and price 110 give invested 200 and current 220, so this shows a
     * difference of 20 followed by 10 percent in parentheses.
     */
    fun getFormattedProfitLoss(): String {
        return StringUtil.getFloatTwoDecimal(
            getCurrentValue().toFloat() - getComputedInvestedValue().toFloat()
        ) + "(" + getPriceChangePercentage(
            getComputedInvestedValue().toFloat(),
            getCurrentValue().toFloat()
        ) + "%)"
    }

    fun getFormattedProfitLossPercentage(): String {

        return getPriceChangePercentage(
            getComputedInvestedValue().toFloat(),
            getCurrentValue().toFloat()
        ) + "%"
    }

    fun getComputedInvestedValue(): String {  //value which is invested
        val investedAmount = averagePrice * qty
        return StringUtil.getFloatTwoDecimal(investedAmount.toFloat())!!
    }

    fun getCurrentValue(): String {  //value which about now because of LTP
        val currentAmount = stockPrice * qty
        return StringUtil.getFloatTwoDecimal(currentAmount.toFloat())!!
    }

    /**
     * Divides by invested, so an invested value of zero gives infinity or NaN under float division
     * before formatting.
     */
    private fun getPriceChangePercentage(invested: Float, currentPrice: Float): String {
        return StringUtil.getFloatTwoDecimal(((currentPrice - invested) / invested) * 100).toString()
    }

    /**
     * Also true when current and invested are equal, so a break-even holding counts as positive.
     */
    fun isPercentagePositive():Boolean? {
        return getCurrentValue().toFloat()-getComputedInvestedValue().toFloat() >= 0.0
    }

    fun getFormattedCurrentValue(): String {
        return getCurrentValue().toString()
    }
}
