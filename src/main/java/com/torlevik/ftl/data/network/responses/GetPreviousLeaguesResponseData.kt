/*
 * League list with a server time; filters leagues by status and two type fields, and stamps one
 * current time onto every league in place.
 */
package com.torlevik.ftl.data.network.responses

data class GetPreviousLeaguesResponseData(
    val leagues: List<League>,
    val serverTime: Long
) {
    fun getFilteredList(status: String, tradingType: String, periodicalType: String): List<League> {
        return this.leagues.filter {
            // Status compares case-sensitively, but both type fields ignore case, so "ABC" matches
            // "abc".
            it.status == status && it.tradingType.equals(tradingType, ignoreCase = true) && it.periodicalType.equals(
                periodicalType,
                ignoreCase = true
            )
        }
    }

    fun setCurrentTime(currentTime: Long) {
        for (league in this.leagues) {
            league.currentTime = currentTime
        }
    }
}
