/*
 * Holds levered free cash flow and operating cash flow figures, each as a Long.
 */
package com.torlevik.ftl.data.network.responses

data class CashFlow(
    val levered_free_cash_flow_ttm: Long,
    val operating_cash_flow_ttm: Long
)
