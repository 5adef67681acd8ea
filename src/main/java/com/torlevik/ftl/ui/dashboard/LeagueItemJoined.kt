/*
 * Renders one joined-league card in a Groupie list and drives its countdown. bind stores the
 * binding, wires the rule and prize-breakup taps to the listener and shows the prize link only for
 * non-free leagues. It then starts a CountDownTimer that counts to the league start and, when that
 * finishes, restarts itself to count to the league end. The item's own time fields carry this
 * state across ticks and rebinds; mCurrentTime starts at the league's reported current time and is
 * advanced by each tick's interval rather than read from a clock. A received InitGuideEvent shows
 * a showcase tour over the card, and finishing the tour or reaching the league end posts sticky
 * EventBus events.
 */
package com.torlevik.ftl.ui.dashboard

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.InitGuideEvent
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.network.responses.Leauge
import com.torlevik.ftl.databinding.LeagueItemJoinedBinding
import com.torlevik.ftl.util.LeaugeTypeEnum
import com.torlevik.ftl.util.MillisToDayHourMinutsCoverter
import com.xwray.groupie.databinding.BindableItem
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnCompleteListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LeagueItemJoined(
    private val league: Leauge,
    private val buttonClickListener: LeagueItemClickListener,
    private val activity: FragmentActivity
) : BindableItem<LeagueItemJoinedBinding>() {
    private lateinit var jointText: String
    /**
     * Kept so onInitGuideEvent can reach the views; it is only set in bind, so an event delivered
     * before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: LeagueItemJoinedBinding

    override fun getLayout(): Int {
        return R.layout.league_item_joined
    }

    /**
     * Visibility and button text are set before the timer starts because the timer's start and end
     * handlers then override the button state and tvNextEvent text.
     */
    override fun bind(viewBinding: LeagueItemJoinedBinding, position: Int) {
        mViewBinding = viewBinding
        viewBinding.league = league

        viewBinding.btEnterPlayoff.setOnClickListener {

        }
        viewBinding.tvSeeRule.setOnClickListener {
            buttonClickListener.onSeeRuleClicked(league)
        }
        viewBinding.tvSeePrizeBreakup.setOnClickListener {
            buttonClickListener.onSeePrizeBreakupClicked(league)
        }

        handleFreePaidLeagueCondition(viewBinding)
        startCountDownTimer(viewBinding)

    }

    /**
     * Each step uses showOnce keyed by its view id, and every card shares the same ids, so a step
     * seen on one card is not shown again on any other.
     */
    private fun initGuide(viewBinding: LeagueItemJoinedBinding) {
        val one = FancyShowCaseView.Builder(activity)
            .title(getJoinText(viewBinding))
            .titleStyle(R.style.MyTitleStyle, Gravity.BOTTOM)
            .focusOn(viewBinding.ivDailyPlayoff)
            .showOnce(viewBinding.ivDailyPlayoff.id.toString())
            .build()

        val two = FancyShowCaseView.Builder(activity)
            .title(activity.getString(R.string.tap_to_see_rules))
            .titleStyle(R.style.MyTitleStyle, Gravity.BOTTOM)
            .focusOn(viewBinding.tvSeeRule)
            .showOnce(viewBinding.tvSeeRule.id.toString())
            .build()

        val three = FancyShowCaseView.Builder(activity)
            .title(activity.getString(R.string.tap_to_see_the_prize))
            .titleStyle(R.style.MyTitleStyle, Gravity.BOTTOM)
            .focusOn(viewBinding.tvSeePrizeBreakup)
            .showOnce(viewBinding.tvSeePrizeBreakup.id.toString())
            .build()

        val queue = FancyShowCaseQueue()
            .add(one)
            .add(two)

        // The prize step is added only for the paid type, while setPrizeBreakup shows the link for
        // any non-free type, so other types show the link but get no tour step.
        if(viewBinding.league!!.leaugeType == LeaugeTypeEnum.paid.name){
            queue.add(three)
        }
        queue.show()
        // On completion it posts a sticky InitGuideEvent, so subscribers that register later still
        // receive it.
        queue.setCompleteListener(object : OnCompleteListener {
            override fun onComplete() {
                fireInitGuideEvent()
            }
        })
    }

    private fun fireInitGuideEvent() {
        EventBus.getDefault().postSticky(InitGuideEvent())
    }

    private fun fireLeagueEndEvent() {
        EventBus.getDefault().postSticky(LeagueEndEvent())
    }

    private fun getJoinText(viewBinding: LeagueItemJoinedBinding): String {
        // Free leagues get the free text; every other type gets the entry-fee text. The !! throws
        // if the binding has no league.
        jointText = if (viewBinding.league!!.leaugeType == LeaugeTypeEnum.free.name) {
            activity.getString(R.string.free_to_play)
        } else {
            activity.getString(R.string.join_with_an_entry_fees)

        }
        return jointText
    }

    private fun handleFreePaidLeagueCondition(viewBinding: LeagueItemJoinedBinding) {
        setEnterLeagueButtonText(viewBinding)
        setPrizeBreakup(viewBinding)
    }

    private fun setPrizeBreakup(viewBinding: LeagueItemJoinedBinding) {
        // Hidden only for the free type; any other value, including an unknown one, shows the
        // link.
        if (viewBinding.league!!.leaugeType != LeaugeTypeEnum.free.name) {
            viewBinding.tvSeePrizeBreakup.visibility = View.VISIBLE
        } else {
            viewBinding.tvSeePrizeBreakup.visibility = View.GONE
        }
    }

    private fun setEnterLeagueButtonText(viewBinding: LeagueItemJoinedBinding) {
        viewBinding.btEnterPlayoff.text = viewBinding.league!!.enterLeagueButtonText
    }

    /**
     * These are compared with mCurrentTime and passed to CountDownTimer, so they are treated as
     * milliseconds.
     */
    private var mLeagueStartTime = 0L
    private var mLeagueEndTime = 0L
    private var mCountDownTimeInterval = 0L

    private var mCountDownTime = 0L

    /**
     * Read once when the item is constructed and then advanced only by updateCurrentTime, so a
     * rebind resumes from the simulated time instead of re-reading the league.
     */
    private var mCurrentTime: Long = league.getCurrentTimeFormatted()
    private var mIsLeagueStarted: Boolean = league.isLeagueStarted
    private var mTimer: CountDownTimer? = null
    /**
     * Set in onFinish after the end phase, so any later bind takes the early-return branch and
     * starts no timer.
     */
    private var mIsLeagueEnded: Boolean = false


    private lateinit var timeInHoursMinutesSeconds: MillisToDayHourMinutsCoverter.TimeInHoursMinutesSeconds
    private fun startCountDownTimer(binding: LeagueItemJoinedBinding) {
        // For an ended league this draws the final state directly; the button is disabled and the
        // joined panels are shown.
        if (mIsLeagueEnded) {
            showJoinedRelatedData(binding)
            hideWaiTillEventStartText(binding, View.GONE)
            enableEnterPlayOffButton(binding, false)
            binding.tvNextEvent.text =
                MockStockApplication.applicationContext()!!.getString(R.string.this_event_has_been_ended)
            return
        }
        mLeagueStartTime = binding.league!!.leaugeStartTimeFormatted
        mLeagueEndTime = binding.league!!.leaugeEndTimeFormatted

        timeInHoursMinutesSeconds =
            getTimeInHoursMinutesSeconds(
                mIsLeagueStarted,
                mLeagueStartTime,
                mLeagueEndTime,
                mCurrentTime
            )

        // When the league has already started, the UI switches to its started state before the
        // countdown is aimed at the end time.
        if (mIsLeagueStarted) {
            handleLeagueStartCondition(binding)
        }

        // Example: not started, start 10_000_000 and current 6_400_000 give a countdown of
        // 3_600_000 ms.
        mCountDownTime = getCountDownTime(
            mIsLeagueStarted, mLeagueStartTime, mLeagueEndTime,
            mCurrentTime
        )

        mCountDownTimeInterval = getCountDownTimeInterval(timeInHoursMinutesSeconds)

        binding.tvNextEvent.text = getTimeFormattedText(mIsLeagueStarted)

        // Cancels the previous timer so a rebind does not leave two timers writing to the same
        // views.
        cancelTimer(mTimer)
        mTimer =
            object : CountDownTimer(mCountDownTime, mCountDownTimeInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // The text is set before time is advanced, so each tick shows the breakdown
                    // computed on the previous tick.
                    binding.tvNextEvent.text = getTimeFormattedText(mIsLeagueStarted)
                    // Assumes ticks arrive exactly one interval apart; with a 60_000 ms interval,
                    // current 1_000_000 becomes 1_060_000.
                    updateCurrentTime(mCountDownTimeInterval)
                    updateTimeInHoursMinutesSeconds(
                        mIsLeagueStarted,
                        mLeagueStartTime,
                        mLeagueEndTime,
                        mCurrentTime
                    )
                }

                // Finishing the start phase flips to the started state and recursively starts the
                // end-phase countdown; finishing the end phase marks the league ended.
                override fun onFinish() {
                    if (mIsLeagueStarted) {
                        handleLeagueEndCondition(binding)
                        mIsLeagueEnded = true
                    } else {
                        handleLeagueStartCondition(binding)
                        // The flag is flipped before the recursive call so that call counts down
                        // to the end time instead of the start time again.
                        mIsLeagueStarted = !mIsLeagueStarted
                        cancelTimer(mTimer)
                        startCountDownTimer(binding)
                    }
                }
            }
        mTimer?.start()
    }

    /**
     * The parameter shadows the field; a null timer is ignored.
     */
    private fun cancelTimer(mTimer: CountDownTimer?) {
        mTimer?.cancel()
    }

    private fun handleLeagueStartCondition(binding: LeagueItemJoinedBinding) {
        enableEnterPlayOffButton(binding, true)
        hideWaiTillEventStartText(binding, View.GONE)
        binding.tvNextEvent.text =
            MockStockApplication.applicationContext()!!.getString(R.string.this_event_has_been_srarted)
        showJoinedRelatedData(binding)
    }

    private fun showJoinedRelatedData(binding: LeagueItemJoinedBinding) {
        showHideCvPrizePoolPlayers(binding, View.VISIBLE)
        showHideCLPortfolio(binding, View.VISIBLE)
        showHideCvCurrentPrizePoolParticipants(binding, View.GONE)
    }

    private fun showHideCvPrizePoolPlayers(binding: LeagueItemJoinedBinding, visibility: Int) {
        binding.cvPrizePoolPlayers.visibility = visibility
    }

    private fun showHideCLPortfolio(binding: LeagueItemJoinedBinding, visibility: Int) {
        binding.clPortfolio.visibility = visibility
    }

    private fun showHideCvCurrentPrizePoolParticipants(binding: LeagueItemJoinedBinding, visibility: Int) {
        binding.cvCurrentPrizePoolParticipants.visibility = visibility
    }

    /**
     * The end state disables the button and posts a sticky LeagueEndEvent for later subscribers.
     */
    private fun handleLeagueEndCondition(binding: LeagueItemJoinedBinding) {
        enableEnterPlayOffButton(binding, false)
        binding.tvNextEvent.text =
            MockStockApplication.applicationContext()!!.getString(R.string.this_event_has_been_ended)
        fireLeagueEndEvent()
    }

    private fun hideWaiTillEventStartText(binding: LeagueItemJoinedBinding, visibility: Int) {
        binding.tvWaitTillEvent.visibility = visibility
    }

    private fun updateTimeInHoursMinutesSeconds(
        mIsLeagueStarted: Boolean,
        mLeagueStartTime: Long,
        mLeagueEndTime: Long,
        mCurrentTime: Long
    ) {
        timeInHoursMinutesSeconds = getTimeInHoursMinutesSeconds(
            mIsLeagueStarted,
            mLeagueStartTime,
            mLeagueEndTime,
            mCurrentTime
        )
    }

    /**
     * Example: the starts-in string, a space, the formatted remaining time and a trailing space.
     */
    private fun getTimeFormattedText(mIsLeagueStarted: Boolean): String {
        return StringBuilder()
            .append(
                if (mIsLeagueStarted) {
                    MockStockApplication.applicationContext()!!.getString(R.string.event_ends_in)
                } else {
                    MockStockApplication.applicationContext()!!.getString(R.string.event_starts_in)
                }
            )
            .append(" ")
            .append(MillisToDayHourMinutsCoverter.formattedTimeRemainingText(timeInHoursMinutesSeconds))
            .append(" ")
            .toString()
    }

    private fun updateCurrentTime(mCountDownTimeInterval: Long) {
        mCurrentTime += mCountDownTimeInterval
    }


    private fun getCountDownTime(
        mIsLeagueStarted: Boolean,
        mLeagueStartTime: Long,
        mLeagueEndTime: Long,
        mCurrentTime: Long
    ): Long {
        // Targets the end time once started and the start time before; the result is negative when
        // the target has passed and is returned as is.
        return if (mIsLeagueStarted) {
            getStarTimeDifferenceFromCurrentTime(mLeagueEndTime, mCurrentTime)
        } else {
            getStarTimeDifferenceFromCurrentTime(mLeagueStartTime, mCurrentTime)
        }
    }

    // Ticks hourly, per minute or per second depending on the largest unit still remaining.
    private fun getCountDownTimeInterval(timeInHoursMinutesSeconds: MillisToDayHourMinutsCoverter.TimeInHoursMinutesSeconds): Long {

        // Destructuring follows the data class's component order, and only the first three
        // components are used.
        val (hoursInMillis, minutesInMillis, secondsInMillis, remainingHours, remainingMinutes) = timeInHoursMinutesSeconds
        // Example: 2 h 30 m left has hours > 0, so ticks come every 3_600_000 ms; 45 s left falls
        // through to 1000 ms. The interval is fixed for the whole timer and only recalculated when
        // startCountDownTimer runs again.
        return if (hoursInMillis > 0) {
            3600000L
        } else if (minutesInMillis > 0) {
            60000L
        } else {
            1000L
        }
    }


    private fun enableEnterPlayOffButton(binding: LeagueItemJoinedBinding, enable: Boolean) {
        binding.btEnterPlayoff.isEnabled = enable
        setButtonColor(binding, if (enable) R.color.white_FFFFFF else R.color.black_DADADA)
    }

    private fun setButtonColor(binding: LeagueItemJoinedBinding, color: Int) {
        binding.btEnterPlayoff.setBackgroundColor(
            ContextCompat.getColor(
                MockStockApplication.applicationContext()!!,
                color
            )
        )
    }

    /**
     * Converts whichever remaining span getCountDownTime would use into the unit breakdown that
     * drives both the text and the tick interval.
     */
    private fun getTimeInHoursMinutesSeconds(
        mIsLeagueStarted: Boolean,
        mLeagueStartTime: Long,
        mLeagueEndTime: Long,
        mCurrentTime: Long
    ): MillisToDayHourMinutsCoverter.TimeInHoursMinutesSeconds {
        return MillisToDayHourMinutsCoverter.covertMillisToDaysHoursMinutsSeconds(
            if (mIsLeagueStarted) {
                getStarTimeDifferenceFromCurrentTime(mLeagueEndTime, mCurrentTime)
            } else {
                getStarTimeDifferenceFromCurrentTime(mLeagueStartTime, mCurrentTime)
            }
        )
    }

    /**
     * Used for both start and end targets, whatever its name says; it computes target minus
     * current.
     */
    private fun getStarTimeDifferenceFromCurrentTime(
        leaugeStartOrEndTime: Long,
        currentTime: Long
    ): Long {
        return leaugeStartOrEndTime - currentTime
    }

    /**
     * Checks first so that registering the same instance twice does not throw in EventBus.
     */
    private fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Shows the guide on the most recently bound views.
     */
    @Subscribe
    fun onInitGuideEvent(event: InitGuideEvent) {
        initGuide(mViewBinding)
    }
}
