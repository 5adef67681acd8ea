package com.torlevik.ftl.ui.dashboard

import java.util.TimerTask

/**
 * Runs once on the timer's background thread, after the bottom navigation was switched to your
 * leagues, and posts the LeagueHasNotStartedEvent again for the screen shown then.
 */
class LeagueFragmentTimerTask(private val mFragment: LeagueFragment) : TimerTask() {

    override fun run() {
        // Runs on the Timer's own thread, not on the main thread.
        mFragment.fireLeagueHasNotStartedEvent()
    }
}
