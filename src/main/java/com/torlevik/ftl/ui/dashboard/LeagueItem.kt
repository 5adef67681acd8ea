/*
 * Binds one league card and drives its time-based states. Each bind cancels timers left on the
 * recycled views and starts a league-end countdown that posts a sticky LeagueEndEvent when it runs
 * out. It then applies the sold-out, closing-window and entry-closed checks in that order. A
 * closing-window countdown relabels the card every second and dims it when it finishes.
 */
package com.torlevik.ftl.ui.dashboard

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.databinding.LeagueItemBinding
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.removeDrawableFromTextView
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.setProgressBarAlpha
import com.xwray.groupie.databinding.BindableItem
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import java.util.concurrent.TimeUnit

class LeagueItem(
    private val league: League,
    private val buttonClickListener: LeagueItemClickListener,
    internal val activity: FragmentActivity
) : BindableItem<LeagueItemBinding>() {
    override fun bind(viewBinding: LeagueItemBinding, position: Int) {
        viewBinding.league = league
        // The timers are kept in view tags, so rebinding a recycled row cancels the earlier ones
        // before new ones start against the same views.
        (viewBinding.tvEnter.tag as? CountDownTimer)?.cancel()
        (viewBinding.tvEntryClosesIn.tag as? CountDownTimer)?.cancel()
        // Clearing the tag leaves no stale timer reference on a row whose league is not in its
        // closing window.
        viewBinding.tvEntryClosesIn.tag = null
        startCountDownTimerForLeagueEndCondition(viewBinding)

        // Sold-out and closing-window checks can both pass; each hides the filling-fast label.
        if (league.isSoldOut()) {
            closeOtherViews(viewBinding)
            handleLeagueSoldOutCondition(viewBinding, false, 0.5f)
        }

        if (league.isEntryCloseTimeReached()) {
            closeOtherViews(viewBinding)
            startCountDownTimerForEntryCloseCondtion(viewBinding)
        }

        // This also sets the uppercase closed label, which the sold-out branch does not.
        if (league.isEntryClosed()) {
            handleEntryCloseCondition(viewBinding, false, 0.5f)
        }

        // Reassigned on every bind so a recycled view reports this item's league.
        viewBinding.tvEnter.setOnClickListener {
            buttonClickListener.onEnterLeagueButtonClicked(league)
        }
    }

    private fun closeOtherViews(viewBinding: LeagueItemBinding) {
        viewBinding.tvFillingFast.visibility = View.GONE
    }

    private fun startCountDownTimerForEntryCloseCondtion(viewBinding: LeagueItemBinding) {
        val remainingEntryCloseTime = viewBinding.league?.remainingEntryCloseTime!!
        viewBinding.tvEntryClosesIn.tag = object : CountDownTimer(remainingEntryCloseTime, 1000) {
            // Example: 3,725,000 ms left gives 62 minutes minus 60 for the hour, so 02, and 3,725
            // seconds minus 3,720, so 05, shown as 02:05.
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time as mm:ss, whole hours left out
                val countdownTimerText = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )

                // The uppercase entry_closes string is the format pattern, with the mm:ss text as
                // its argument.
                viewBinding.tvEntryClosesIn.text = String.format(
                    activity.getString(R.string.entry_closes).uppercase(
                        Locale.ROOT
                    ), countdownTimerText
                )
            }

            // The countdown label is swapped for the closed label, then the card is dimmed as in
            // bind's entry-closed branch.
            override fun onFinish() {
                viewBinding.tvEntryClosesIn.visibility = View.GONE
                viewBinding.tvEntryClosed.visibility = View.VISIBLE
                handleEntryCloseCondition(viewBinding, false, 0.5f)
            }
        }.start()

    }

    private fun startCountDownTimerForLeagueEndCondition(viewBinding: LeagueItemBinding) {
        val remainingLeagueEndTime = viewBinding.league?.getRemainingLeagueEndTime()!!
        // Kept on tvEnter's tag so the next bind of this view can cancel it; a remaining time of
        // zero or less makes CountDownTimer call onFinish at once during start.
        viewBinding.tvEnter.tag = object : CountDownTimer(remainingLeagueEndTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                handleLeagueEndCondition()
            }
        }.start()

    }

    private fun handleLeagueEndCondition() {
        fireLeagueEndEvent()
    }

    private fun fireLeagueEndEvent() {
        // Posted sticky, so EventBus keeps it and delivers it to subscribers that register later.
        EventBus.getDefault().postSticky(LeagueEndEvent())
    }

    /**
     * The flag goes to the enter button's enableDisableView, and the alpha to both the button and
     * the spots progress bar; every call here passes false and 0.5.
     */
    internal fun handleEntryCloseCondition(viewBinding: LeagueItemBinding, isEnabed: Boolean, alpha: Float) {
        viewBinding.tvEntryClosed.text =
            activity.getString(R.string.entry_closed).uppercase(Locale.ROOT)
        viewBinding.tvEnter.enableDisableView(isEnabed)
        viewBinding.tvEnter.setButtonAlpha(alpha)
        viewBinding.progressBarSpots.setProgressBarAlpha(alpha)
        viewBinding.tvEntryClosesIn.removeDrawableFromTextView()
    }

    private fun handleLeagueSoldOutCondition(viewBinding: LeagueItemBinding, isEnabed: Boolean, alpha: Float) {
        viewBinding.tvEnter.enableDisableView(isEnabed)
        viewBinding.tvEnter.setButtonAlpha(alpha)
        viewBinding.progressBarSpots.setProgressBarAlpha(alpha)
        viewBinding.tvEntryClosesIn.removeDrawableFromTextView()
    }


    override fun getLayout(): Int {
        return R.layout.league_item
    }
}
