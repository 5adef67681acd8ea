/*
 * Shows one special-league row in a Groupie list and keeps its entry state current. Each bind
 * first stops any countdown left on the reused view, then applies states from the league's checks:
 * a live countdown when isEntryCloseTimeReached holds, and a dimmed, disabled enter button when
 * sold out or closed. When the countdown ends it applies the same closed state, and enter taps go
 * to the supplied listener.
 */
package com.torlevik.ftl.ui.dashboard

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.databinding.LeagueItemSpecialBinding
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.removeDrawableFromTextView
import com.torlevik.ftl.util.setButtonAlpha
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale
import java.util.concurrent.TimeUnit

class LeagueItemSpecial(
        private val league : League,
        private val buttonClickListener : LeagueItemClickListener,
        val activity: FragmentActivity
): BindableItem<LeagueItemSpecialBinding>(){

    override fun bind(viewBinding: LeagueItemSpecialBinding, position: Int) {
        // Rows can be bound to recycled views, so the timer from an earlier bind is cancelled and
        // cleared from the tag before the new state is set.
        viewBinding.league = league
        (viewBinding.tvEntryClosesIn.tag as? CountDownTimer)?.cancel()
        viewBinding.tvEntryClosesIn.tag = null
        league.apply {
            // The three checks are independent, not else-if, so they run in order and a later one
            // can overwrite an earlier one: a closed league that also started a countdown ends
            // with the closed text, at least until the timer's next tick.
            if (isEntryCloseTimeReached()){
                closeOtherViews(viewBinding)
                startCountDownTimer(viewBinding)
            }
            if (isSoldOut()){
                closeOtherViews(viewBinding)
                handleLeagueSoldOutCondition(viewBinding,false, 0.5f)
            }

            if (isEntryClosed()) {
                handleEntryCloseCondition(viewBinding,false, 0.5f)
            }
        }


        viewBinding.tvEnter.setOnClickListener {
            buttonClickListener.onEnterLeagueButtonClicked(league)
        }
    }

    override fun getLayout() : Int = R.layout.league_item_special

    /**
     * Used by both the countdown and sold-out paths: hides tvSoldOut and shows tvSuperLeague.
     */
    private fun closeOtherViews(viewBinding: LeagueItemSpecialBinding) {
        viewBinding.tvSoldOut.visibility = View.GONE
        viewBinding.tvSuperLeague.visibility = View.VISIBLE
    }

    private fun startCountDownTimer(viewBinding: LeagueItemSpecialBinding) {
        // Throws if the bound league or its remainingEntryCloseTime is null; ticks every second
        // from that many milliseconds down to zero. The timer is kept in the view's tag so that a
        // rebind cancels it before the views are reused.
        val t = object : CountDownTimer(viewBinding.league?.remainingEntryCloseTime!!, 1000){
            // Example: 3,725,000 ms gives 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, shown
            // as "02:05".
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time as mm:ss within the current hour
                val timeLeft = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                // The entry_closes string is used as a format pattern with timeLeft as its
                // argument.
                viewBinding.tvEntryClosesIn.text = String.format(activity.getString(R.string.entry_closes).toUpperCase(Locale.ROOT), timeLeft)
            }

            // Applies the closed state with the same disabled flag and alpha that bind uses.
            override fun onFinish() {
                handleEntryCloseCondition(viewBinding,false,0.5f)
            }

        }
        viewBinding.tvEntryClosesIn.tag = t
        t.start()
    }

    /**
     * Sets the closed text, applies the enabled flag and alpha to the enter button, and strips the
     * countdown label's drawable.
     */
    internal fun handleEntryCloseCondition(viewBinding: LeagueItemSpecialBinding ,isEnabed : Boolean ,alpha: Float){
        viewBinding.tvEntryClosesIn.text = activity.getString(R.string.entry_closed).toUpperCase(Locale.ROOT)
        viewBinding.tvEnter.apply {
            enableDisableView(this,isEnabed)
            setButtonAlpha(this,alpha)
        }
        viewBinding.tvEntryClosesIn.removeDrawableFromTextView()
    }

    /**
     * Same button handling as the closed case, but leaves the countdown label's text unchanged.
     */
    private fun handleLeagueSoldOutCondition(viewBinding: LeagueItemSpecialBinding,isEnabed: Boolean,alpha: Float){
        viewBinding.tvEnter.apply {
            enableDisableView(this,isEnabed)
            setButtonAlpha(this,alpha)
        }
        viewBinding.tvEntryClosesIn.removeDrawableFromTextView()
    }
}
