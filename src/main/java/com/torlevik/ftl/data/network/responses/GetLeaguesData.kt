/*
 * Holds leagues, filters and server time, and supports stamping one current time on every league
 * and filtering leagues.
 */
package com.torlevik.ftl.data.network.responses

data class GetLeaguesData(
    val filter: List<Filters>,
    val leagues: List<League>,
    val serverTime: Long
) {
    fun getFilteredList(status: String, tradingType: String, periodicalType: String): List<League> {
        return leagues.filter {
            // Status compares case-sensitively, while both type checks ignore case, so "ABC"
            // matches "abc".
            it.status == status && it.tradingType.equals(tradingType, ignoreCase = true) && it.periodicalType.equals(periodicalType, ignoreCase = true)
        }
    }

    //set current time in list of items
    fun setCurrentTime(pCurrentTime: Long) {
        leagues.forEach {
            it.currentTime = pCurrentTime
        }
    }

}
