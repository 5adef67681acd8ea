/*
 * Holds leagues with the server time, filters those leagues, and stamps each one with a time.
 */
package com.torlevik.ftl.data.network.responses

data class GetUpcomingLeaguesResponseData(
    val leagues: List<League>,
    val serverTime: Long
){
    /**
     * status must match exactly, while tradingType and periodicalType ignore case.
     */
    fun getFilteredList(status: String,tradingType:String, periodicalType:String): List<League>
    {
        return leagues.filter { it.status== status && it.tradingType.equals(tradingType,true) && it.periodicalType.equals(periodicalType,true) }
    }

    /**
     * Writes into every league in place.
     */
    fun setCurrentTime(pCurrentTime: Long) {
        for (item in leagues)
        {
            item.currentTime = pCurrentTime
        }
    }
}
