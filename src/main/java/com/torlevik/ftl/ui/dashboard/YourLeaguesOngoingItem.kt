/*
 * Binds one ongoing league to a row and, when the league's end-time check passes, runs a
 * once-a-second countdown on that row. Countdowns are kept in a map shared by all instances and
 * keyed by row binding, so a recycled view's old timer is cancelled before a new one starts. When
 * the countdown finishes, the row switches to its ended state, with its play button disabled and
 * set to half alpha, and a sticky LeagueEndEvent is posted on the default EventBus.
 */
package com.torlevik.ftl.ui.dashboard

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.databinding.YourLeaguesItemOngoingBinding
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.removeDrawableFromTextView
import com.torlevik.ftl.util.setButtonAlpha
import com.xwray.groupie.databinding.BindableItem
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class YourLeaguesOngoingItem(private val league : League, private val buttonClickListener: LeagueItemClickListener, internal val activity : FragmentActivity) : BindableItem<YourLeaguesItemOngoingBinding>(){

    companion object {
        // Running countdown per bound view, so a rebind can stop the one started earlier.
        private val timers = mutableMapOf<YourLeaguesItemOngoingBinding, CountDownTimer>()
    }

    override fun bind(viewBinding: YourLeaguesItemOngoingBinding, position: Int) {


        viewBinding.league = league


        // Each bind cancels the timer an earlier bind left on this view before starting a new one.
        timers.remove(viewBinding)?.cancel()
        if (league.isLeagueEndTimeReached()){
            startCountDownTimer(viewBinding)
        }



        viewBinding.tvPlay.setOnClickListener{
            buttonClickListener.onPlayLeagueButtonClicked(league)
        }

    }

    private fun startCountDownTimer(viewBinding: YourLeaguesItemOngoingBinding){
        // The duration comes from the league bind just set on the binding; !! throws
        // NullPointerException if the binding holds no league or no remaining time.
        timers[viewBinding] = object : CountDownTimer(viewBinding.league?.getRemainingLeagueEndTime()!!,1000){
            override fun onTick(millisUntilFinished: Long) {

                // Remaining time shown as minutes and seconds
                val leagueEndsIn = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            )
                )

                // Hours are dropped, so 3,725,000 ms shows as 02:05. Minutes and seconds are each
                // taken modulo their larger unit, then formatted into the uppercased ending_soon
                // text.
                viewBinding.tvLeagueEndsIn.text = activity.getString(R.string.ending_soon).uppercase().format(leagueEndsIn)

            }

            override fun onFinish() {
                // The finished timer removes its own entry, so the map no longer holds this
                // binding and the next bind has nothing to cancel.
                timers.remove(viewBinding)
                handleLeagueEndCondition(viewBinding, false, 0.5f)

            }
        }.start()
    }

    /**
     * This is internal, so it can be called from outside the class; each call posts a sticky
     * LeagueEndEvent that replaces the earlier sticky event of that type.
     */
    internal fun handleLeagueEndCondition(viewBinding: YourLeaguesItemOngoingBinding, isEnabed : Boolean, alpha : Float){

       viewBinding.tvStatusEndsAt.text = league.getFormattedStatusAndEndedAt()

        viewBinding.tvLeagueEndsIn.text = activity.getString(R.string.league_ended).uppercase()
        viewBinding.tvPlay.enableDisableView(isEnabed)

        viewBinding.tvPlay.setButtonAlpha(alpha)

        viewBinding.tvLeagueEndsIn.removeDrawableFromTextView()

        fireLeagueEndEvent()

    }

    private fun fireLeagueEndEvent(){
        EventBus.getDefault().postSticky(LeagueEndEvent())
    }

    private fun closeOtherViews(viewBinding: YourLeaguesItemOngoingBinding){
    }

    override fun getLayout()= R.layout.your_leagues_item_ongoing

}
