/*
 * Holds the prize breakup entries together with a notes string.
 */
package com.torlevik.ftl.data.network.responses

data class GetPrizeBreakupResponseData(
    val prizeBreakup: List<PrizeBreakup>,
    val prizeBreakupNotes: String
)
