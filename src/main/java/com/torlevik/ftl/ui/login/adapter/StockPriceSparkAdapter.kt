/*
 * Spark reads getCount, then calls getY for each index below it; getItem returns the entry behind
 * a point. The caller decides the order, and StockDetailsFragment passes the entries oldest first.
 */
package com.torlevik.ftl.ui.login.adapter

import com.robinhood.spark.SparkAdapter
import com.torlevik.ftl.data.network.responses.Value

/**
 * Plots each entry's open value in list order; an empty list gives zero points.
 */
class StockPriceSparkAdapter(private val dailyData: List<Value>) : SparkAdapter() {
    override fun getY(index: Int): Float {
        return dailyData[index].open.toFloat()
    }

    override fun getItem(index: Int): Value {
        return dailyData[index]
    }

    override fun getCount(): Int {
        return dailyData.size
    }
}
