/*
 * Holds one league from a network response, with times in seconds, and derives display text and
 * millisecond times from it. Text getters read string resources through the application context,
 * so calling them before that context exists throws at the !! check.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.LeaugeTypeEnum

data class Leauge(
    val __v: Int?=null,
    val _id: String? =null,
    val bannerImage: String?=null,
    val entryFees: Int,
    val leaugeStartTime: Long,
    val leaugeEndTime: Long,
    var currentTime: Long,
    val leaugeName: String?=null,
    val leaugeText: String?=null,
    val leaugeType: String?=null,
    val leaugeStatus: String?= null,
    val prizePool: Float?=null,
    val participants: Int?=null,
    val portfolioValue: String?=null,
    val profitLoss: String?=null,
    val profitLossPer: String?=null,
    val myRank: String?=null,
    val players: String?=null,
    val leagueJoined: Boolean
) {
    fun getPrizePoolFormattedText(): String {
        return MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " "+ prizePool
    }

    fun getEntryFeesFormattedText(): String {
        return MockStockApplication.applicationContext()!!.getString(R.string.entry_fee) + " " + entryFees +" coins"
    }

    fun getFormattedParticipants(): String {
        return participants.toString()
    }

    fun getFormattedProfitLoss(): String {
        // For profitLoss "120" and profitLossPer "4.5" this gives "120(4.5%)".
        return "$profitLoss(${profitLossPer}%)"
    }
    fun getFormattedJoinLeagueButtonText(): String {
        val joinWith = MockStockApplication.applicationContext()!!.getString(R.string.join_with)
        // The join_with resource is a format string that receives entryFees as its only argument.
        return String.format(joinWith,entryFees)
    }

    // Times arrive in seconds; the formatted values are milliseconds.
    val leaugeStartTimeFormatted: Long get() {
        return leaugeStartTime*1000
    }
    val leaugeEndTimeFormatted: Long get() {
        return leaugeEndTime*1000
    }

    /**
     * Unlike the start and end times, currentTime is mutable, so this value follows any update to
     * it.
     */
    fun getCurrentTimeFormatted(): Long {
        return currentTime*1000
    }

    val isLeagueStarted: Boolean get() {
        // Seconds left until the start; with start 1000 and current 1000 the difference is 0, so
        // the league counts as started.
        val differenceInSecond = (leaugeStartTime - currentTime)
        return differenceInSecond<=0
    }

    val enterLeagueButtonText: String get() {
        // Any type other than the free enum's name, including null, gets the playoff label.
        return if(leaugeType == LeaugeTypeEnum.free.name){
            MockStockApplication.applicationContext()!!.getString(R.string.enter_nets)
        } else{
            MockStockApplication.applicationContext()!!.getString(R.string.enter_playoff)
        }
    }
}
