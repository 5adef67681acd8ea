/*
 * Holds league filters, leagues and a server time, can write one time onto every league, and
 * filters leagues by status and type.
 */
package com.torlevik.ftl.data.network.responses

data class GetOngoingLeaguesResponseData(
    var filter : List<YourLeaguesFilters>,
    val leagues : List<League>,
    val serverTime : Long
) {
    fun setCurrentTime(pCurrentTime : Long){
        leagues.forEach { league -> league.currentTime = pCurrentTime }
    }

    fun getFilteredList(status : String, tradingType : String, periodicalType : String) : List<League> {
        // Status must match exactly, while tradingType and periodicalType ignore case, so "Daily"
        // matches "daily".
        return leagues.filter { it.status == status
                && (it.tradingType.equals(tradingType,true)
                && it.periodicalType.equals(periodicalType,true))  }
    }

}
