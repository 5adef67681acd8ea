/*
 * Wraps a list of StockX entries under the stock field.
 */
package com.torlevik.ftl.data.network.responses.academy

data class DataXXXX(
    val stock: List<StockX>
)
