/*
 * Callbacks for taps on league rows; every method has an empty default body, so an implementer
 * overrides only the ones its screen uses.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.data.network.responses.Leauge

interface LeagueItemClickListener {
    fun onPreviousLeagueClicked(league: League) {}
    fun onEnterLeagueButtonClicked(league: League) {}
    fun onSeePrizeBreakupClicked(league: Leauge) {}
    fun onSeeRuleClicked(league: Leauge) {}
    fun onEnterNetsButtonClicked(league: Leauge) {}
    fun onJoinLeagueButtonClicked(league: League) {}
    fun onPlayLeagueButtonClicked(league: League) {}
}
