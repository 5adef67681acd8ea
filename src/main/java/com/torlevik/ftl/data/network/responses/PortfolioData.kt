/*
 * Holds league money and total stock value.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.util.StringUtil

data class PortfolioData(
    val leagueMoney: Float,
    val totalStockValue: Float
){
    /**
     * Formats leagueMoney through StringUtil.getFloatTwoDecimal, then calls toString on the
     * result.
     */
    fun getFormattedTradingCash(): String {
        return StringUtil.getFloatTwoDecimal(leagueMoney).toString()
    }
}
