/*
 * A list row for a league that has not started yet, with a live mm:ss countdown that then switches
 * the row to a started state. bind puts the league on the layout, cancels any countdown an earlier
 * bind left on the same view, and starts a new one only when league.isLeagueStartTimeReached is
 * true. The companion map, keyed by view binding, holds running timers across all items, so a
 * reused view does not keep an older countdown writing into it. When a countdown finishes it
 * leaves the map, and handleLeagueStartCondition sets the status text, badge colours and play
 * button.
 */
package com.torlevik.ftl.ui.dashboard

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.databinding.YourLeaguesItemOngoingBinding
import com.torlevik.ftl.databinding.YourLeaguesItemUpcomingBinding
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.removeDrawableFromTextView
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.setTextViewBgColor
import com.torlevik.ftl.util.setTextViewColor
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale
import java.util.concurrent.TimeUnit

class YourLeaguesUpcomingItem(
        private val league: League,
        private val buttonClickListener: LeagueItemClickListener,
        private val activity: FragmentActivity,
) : BindableItem<YourLeaguesItemUpcomingBinding>() {

    override fun getLayout() = R.layout.your_leagues_item_upcoming

    companion object {
        // Running countdown per bound view, so a rebind can stop the one started earlier.
        private val timers = mutableMapOf<YourLeaguesItemUpcomingBinding, CountDownTimer>()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: YourLeaguesItemUpcomingBinding, position: Int) {
        // Set before any timer starts because startCountDownTimer reads the remaining time from
        // viewBinding.league, not from the league field.
        viewBinding.league = league

        // Each bind cancels the timer an earlier bind left on this view before starting a new one.
        timers.remove(viewBinding)?.cancel()
        if (league.isLeagueStartTimeReached) {
            startCountDownTimer(viewBinding)
        }

        // Assigned on every bind, so a reused view reports this item's league and not the one
        // bound before.
        viewBinding.tvPlay.setOnClickListener {
            buttonClickListener.onPlayLeagueButtonClicked(league)
        }
    }

    private fun startCountDownTimer(viewBinding: YourLeaguesItemUpcomingBinding) {
        // Counts down from remainingLeagueStartTime in milliseconds with one tick per 1000 ms, and
        // the !! throws if the league or that value is null.
        val timer = object : CountDownTimer(viewBinding.league?.remainingLeagueStartTime!!, 1000) {
            // Hours are dropped from the display. For example, 3,725,000 ms is 62 minutes less 60
            // gives 2, and 3725 seconds less 3720 gives 5, so it shows 02:05.
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time as mm:ss
                val countDownTime = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                )

                // The uppercased starting_soon string acts as the format pattern and takes the
                // countdown text as its argument.
                viewBinding.tvStartingSoon.text = String.format(
                        activity.getString(R.string.starting_soon).uppercase(Locale.ROOT),
                        countDownTime
                )
            }

            override fun onFinish() {
                // Taken out of the map first, so a later bind of this view has nothing to cancel.
                timers.remove(viewBinding)
                // Passes true and 1f, so the play button ends up enabled at full opacity.
                viewBinding.let { handleLeagueStartCondition(it, true, 1f) }
            }
        }
        // Registered before start so the next bind of this view can find and cancel it.
        timers[viewBinding] = timer
        timer.start()
    }

    private fun closeOtherViews(viewBinding: YourLeaguesItemOngoingBinding) {

    }

    /**
     * Puts the row in its started look: the status text, a green uppercased league_started badge
     * with its drawable removed, and the play button enabled or disabled at the given alpha.
     */
    private fun handleLeagueStartCondition(
            viewBinding: YourLeaguesItemUpcomingBinding,
            isEnabed: Boolean,
            alpha: Float,
    ) {
        viewBinding.tvStatusEndsAt.text = league.formattedStatusAndStartedsAt
        viewBinding.tvStartingSoon.text = activity.getString(
                R.string.league_started
        ).uppercase(Locale.ROOT)
        viewBinding.tvStartingSoon.setTextViewBgColor(R.color.green_D9FFDF)
        viewBinding.tvStartingSoon.setTextViewColor(
                ContextCompat.getColor(
                        MockStockApplication.applicationContext()!!,
                        R.color.green_008014
                )
        )
        viewBinding.tvStartingSoon.text = activity.getString(
                R.string.league_started
        ).uppercase(Locale.ROOT)

        viewBinding.tvPlay.enableDisableView(isEnabed)
        viewBinding.tvPlay.setButtonAlpha(alpha)
        viewBinding.tvStartingSoon.removeDrawableFromTextView()
    }
}
