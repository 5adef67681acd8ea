/*
 * Binds a league the user has not joined into a list row. It fills the binding, sends rules and
 * prize-breakup taps to the listener, shows the prize link only for leagues that are not free, and
 * runs a countdown in tvNextEvent. The countdown is a chain of CountDownTimers that share three
 * fields: mIsLeagueStarted picks the target (the start time before the league starts, the end time
 * after), mCurrentTime is a clock kept inside this item, and timeInHoursMinutesSeconds holds the
 * remaining time shown in the label. When the timer toward the start finishes, the state flips and
 * a new timer toward the end starts; when that one finishes, the join button is greyed out. An
 * InitGuideEvent triggers a separate path that chains showcase overlays over the row's controls.
 */
package com.torlevik.ftl.ui.dashboard

import android.app.Activity
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.InitGuideEvent
import com.torlevik.ftl.data.network.responses.Leauge
import com.torlevik.ftl.databinding.LeagueItemNotJoinedBinding
import com.torlevik.ftl.util.LeaugeTypeEnum
import com.torlevik.ftl.util.MillisToDayHourMinutsCoverter
import com.torlevik.ftl.util.MillisToDayHourMinutsCoverter.TimeInHoursMinutesSeconds
import com.xwray.groupie.databinding.BindableItem
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnCompleteListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Each instance owns its league and timer, and bind can run again on the same item, so the timer
 * is cancelled and rebuilt on every bind.
 */
class LeagueItemNotJoined(private val league: Leauge,
                          private val buttonClickListener: LeagueItemClickListener,
                          private val activity: FragmentActivity) :
    BindableItem<LeagueItemNotJoinedBinding>() {

    /**
     * Saved in bind so onInitGuideEvent can reach the views; an event that arrives before the
     * first bind hits an uninitialized lateinit.
     */
    private lateinit var mViewBinding: LeagueItemNotJoinedBinding
    private var mCountDownTime: Long = 0L
    /**
     * The tick period, chosen from the remaining time. It is also the step by which mCurrentTime
     * advances on each tick.
     */
    internal var mCountDownTimeInterval: Long = 0L
    internal var mTimer: CountDownTimer? = null
    internal var mLeagueStartTime: Long = 0L
    internal var mLeagueEndTime: Long = 0L
    /**
     * Seeded from the league once; later advanced by updateCurrentTime and set to the start time
     * when the league starts.
     */
    internal var mCurrentTime:  Long = league.getCurrentTimeFormatted()
    /**
     * Seeded once from the league and then flipped only in onFinish, so a rebind keeps the state
     * reached by earlier timers.
     */
    internal var mIsLeagueStarted:  Boolean = league.isLeagueStarted
    private lateinit var timeInHoursMinutesSeconds: TimeInHoursMinutesSeconds
    private lateinit var jointText: String

    override fun bind(viewBinding: LeagueItemNotJoinedBinding, position: Int) {
        mViewBinding = viewBinding
        viewBinding.league = league

        viewBinding.btJoinWith.setOnClickListener {
        }

        viewBinding.tvSeeRule.setOnClickListener {
            buttonClickListener.onSeeRuleClicked(league)
        }

        viewBinding.tvSeePrizeBreakup.setOnClickListener {
            buttonClickListener.onSeePrizeBreakupClicked(league)
        }

        handleFreePaidLeagueCondition(viewBinding)
        // Reset on every bind, because the bound views may still carry the grey state set by
        // handleLeagueEndCondition.
        enableEnterPlayOffButton(viewBinding, true)
        // Cancelling first stops two timers from writing to the same label; startCountDownTimer
        // then replaces mTimer.
        cancelTimer(mTimer)
        startCountDownTimer(viewBinding)
    }

    private fun initGuide(viewBinding: LeagueItemNotJoinedBinding) {
        val chainingDailyPlayoff =
            FancyShowCaseView.Builder(activity as Activity?)
                .title(getJoinText(viewBinding))
                .titleStyle(R.style.MyTitleStyle, Gravity.BOTTOM)
                .focusOn(viewBinding.ivDailyPlayoff)
                .showOnce(viewBinding.ivDailyPlayoff.id.toString())
                .build()

        val chainingRules =
            FancyShowCaseView.Builder(activity as Activity?)
                .title(activity.getString(R.string.tap_to_see_rules))
                .titleStyle(R.style.MyTitleStyle, Gravity.BOTTOM)
                .focusOn(viewBinding.tvSeeRule)
                .showOnce(viewBinding.tvSeeRule.id.toString())
                .build()

        val chainingPrizeBreakUp =
            FancyShowCaseView.Builder(activity as Activity?)
                .title(activity.getString(R.string.tap_to_see_the_prize))
                .titleStyle(R.style.MyTitleStyle, Gravity.BOTTOM)
                .focusOn(viewBinding.tvSeePrizeBreakup)
                .showOnce(viewBinding.tvSeePrizeBreakup.id.toString())
                .build()

        val chainingJoinPlayOff =
            FancyShowCaseView.Builder(activity as Activity?)
                .title(activity.getString(R.string.tap_to_join))
                .titleStyle(R.style.MyTitleStyle, Gravity.BOTTOM)
                .focusOn(viewBinding.btJoinWith)
                .showOnce(viewBinding.btJoinWith.id.toString())
                .build()

        val queue = FancyShowCaseQueue()
            .add(chainingDailyPlayoff)
            .add(chainingRules)
            .add(chainingJoinPlayOff)

        // The prize step is appended after the join step, so paid leagues see it last; free
        // leagues skip it, just as setPrizeBreakup hides that link for them.
        if (viewBinding.league!!.leaugeType == LeaugeTypeEnum.paid.name) {
            queue.add(chainingPrizeBreakUp)
        }
        queue.show()
        queue.setCompleteListener(object : OnCompleteListener {
            override fun onComplete() {

            }
        })

    }

    private fun handleFreePaidLeagueCondition(viewBinding: LeagueItemNotJoinedBinding) {
        setPrizeBreakup(viewBinding)
    }

    private fun setPrizeBreakup(viewBinding: LeagueItemNotJoinedBinding) {
        val leagueType = viewBinding.league!!.leaugeType
        // Any type other than free, including an unrecognised string, shows the link.
        if (leagueType == LeaugeTypeEnum.free.name) {
            viewBinding.tvSeePrizeBreakup.visibility = View.GONE
        } else {
            viewBinding.tvSeePrizeBreakup.visibility = View.VISIBLE
        }
    }

    private fun getJoinText(viewBinding: LeagueItemNotJoinedBinding): String {
        // The result is also kept in jointText; only the guide title reads it.
        jointText = if (viewBinding.league!!.leaugeType == LeaugeTypeEnum.free.name) {
            activity.getString(R.string.free_to_play)
        } else {
            activity.getString(R.string.join_with_an_entry_fees)
        }

        return jointText
    }

    internal fun startCountDownTimer(binding: LeagueItemNotJoinedBinding) {
        // The times are reread from the league on each start, while mCurrentTime and
        // mIsLeagueStarted carry over from earlier timers.
        mLeagueStartTime = binding.league!!.leaugeStartTimeFormatted
        mLeagueEndTime = binding.league!!.leaugeEndTimeFormatted

        timeInHoursMinutesSeconds =
            getTimeInHoursMinutesSeconds(
                mIsLeagueStarted,
                mLeagueStartTime,
                mLeagueEndTime,
                mCurrentTime
            )
        // Example: not started, start at 10:00:00, current at 09:30:00, gives 1,800,000 ms until
        // the start.
        mCountDownTime =
            getCountDownTime(mIsLeagueStarted, mLeagueStartTime, mLeagueEndTime, mCurrentTime)
        // Picked once per timer from the remaining time at its start. For example, with 1 day 2
        // hours left the timer ticks hourly for its whole run, even after less than a day remains.
        mCountDownTimeInterval = getCountDownTimeInterval(timeInHoursMinutesSeconds)
        // Set before the timer starts so the label has text before the first tick.
        binding.tvNextEvent.text = getTimeFormattedText(mIsLeagueStarted)
        mTimer = object : CountDownTimer(mCountDownTime, mCountDownTimeInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the breakdown computed at the previous tick (or at start), and only then
                // advances the clock and recomputes, so the label trails the clock by one
                // interval.
                binding.tvNextEvent.text = getTimeFormattedText(mIsLeagueStarted)
                // The clock moves by the fixed interval and never reads the wall clock.
                updateCurrentTime(mCountDownTimeInterval)
                updateTimeInHoursMinutesSeconds(
                    mIsLeagueStarted,
                    mLeagueStartTime,
                    mLeagueEndTime,
                    mCurrentTime
                )
            }

            override fun onFinish() {
                // A finish while started means the end time was reached; no new timer follows, and
                // the flip leaves mIsLeagueStarted false.
                if (mIsLeagueStarted) {
                    handleLeagueEndCondition(binding)
                    mIsLeagueStarted = !mIsLeagueStarted
                } else {
                    // Reaching the start time flips the state to started and restarts the
                    // countdown toward the end time, measured from the start time.
                    handleLeagueStartCondition(binding)
                    // Only when the start has just been reached; an ended league's clock is past its end.
                    if (mCurrentTime < mLeagueEndTime) mCurrentTime = mLeagueStartTime
                    // The flip has to happen before startCountDownTimer so the new timer counts
                    // toward the end time.
                    mIsLeagueStarted = !mIsLeagueStarted
                    // mTimer still points at this finishing timer; startCountDownTimer reassigns
                    // it.
                    cancelTimer(mTimer)
                    // setup new one start - end timer
                    startCountDownTimer(binding)
                }
            }
        }
        // The !! holds because mTimer was assigned just above.
        mTimer!!.start()
    }

    internal fun cancelTimer(timer: CountDownTimer?) {
        timer?.cancel()
    }

    internal fun handleLeagueStartCondition(binding: LeagueItemNotJoinedBinding) {
        binding.tvNextEvent.text =
            MockStockApplication.applicationContext()!!.getString(R.string.this_event_has_been_srarted)
    }

    internal fun handleLeagueEndCondition(binding: LeagueItemNotJoinedBinding) {
        enableEnterPlayOffButton(binding, false)
        binding.tvNextEvent.text =
            MockStockApplication.applicationContext()!!.getString(R.string.this_event_has_been_ended)
    }

    private fun enableEnterPlayOffButton(binding: LeagueItemNotJoinedBinding, enable: Boolean) {
        binding.btJoinWith.isEnabled = enable
        // An enabled button gets the white background and a disabled one gets the grey.
        setButtonColor(binding, if (enable) R.color.white_FFFFFF else R.color.black_DADADA)
    }

    private fun setButtonColor(binding: LeagueItemNotJoinedBinding, color: Int) {
        binding.btJoinWith.setBackgroundColor(
            ContextCompat.getColor(
                MockStockApplication.applicationContext()!!, color
            )
        )
    }

    internal fun updateTimeInHoursMinutesSeconds(isLeagueStarted: Boolean, startTime: Long, endTime: Long, currentTime: Long) {
        timeInHoursMinutesSeconds = getTimeInHoursMinutesSeconds(isLeagueStarted, startTime, endTime, currentTime)
    }


    internal fun getTimeFormattedText(isLeagueStarted: Boolean): String {
        // Example: started with 2 h 5 min left gives the event-ends-in string, a space, the
        // converter's text for that breakdown, and a trailing space.
        return StringBuilder().append(
            if (isLeagueStarted) MockStockApplication.applicationContext()!!.getString(R.string.event_ends_in) else MockStockApplication.applicationContext()!!.getString(
                R.string.next_event_starts_in
            )
        ).append(" ").append(
            MillisToDayHourMinutsCoverter.formattedTimeRemainingText(
                timeInHoursMinutesSeconds
            )
        )
            .append(" ").toString()
    }

    internal fun updateCurrentTime(interval: Long) {
        mCurrentTime += interval
    }

    private fun getCountDownTime(isLeagueStarted: Boolean, startTime: Long, endTime: Long, currentTime: Long): Long {
        // Returns target minus current, where the target is the end time once started and the
        // start time before that.
        return if (isLeagueStarted)
            getStarTimeDifferenceFromCurrentTime( endTime, currentTime)
        else
            getStarTimeDifferenceFromCurrentTime( startTime, currentTime)
    }

    private fun getCountDownTimeInterval(time: TimeInHoursMinutesSeconds): Long {
        // Only days and hours decide the interval: a day or more ticks hourly, an hour or more
        // ticks every minute, and under an hour ticks every second.
        val (days, hours, minutes, seconds) = time
        if (days > 0)
            return DateUtils.HOUR_IN_MILLIS
        else if (hours > 0)
            return DateUtils.MINUTE_IN_MILLIS
        else
            return DateUtils.SECOND_IN_MILLIS
    }

    private fun getTimeInHoursMinutesSeconds(isLeagueStarted: Boolean, startTime: Long, endTime: Long, currentTime: Long): TimeInHoursMinutesSeconds {
        // Uses the same target selection as getCountDownTime, then splits the result into days,
        // hours, minutes and seconds for the label and the interval.
        return  MillisToDayHourMinutsCoverter.covertMillisToDaysHoursMinutsSeconds(
            if (isLeagueStarted)
                getStarTimeDifferenceFromCurrentTime(
                    endTime,
                    currentTime
                )
            else
                getStarTimeDifferenceFromCurrentTime(
                    startTime,
                    currentTime
                )
        )

    }

    private fun registerEvent() {
        // The check keeps the same item from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread; because initGuide
     * touches views, posts must come from the main thread.
     */
    @Subscribe
    fun onInitGuideEvent(event: InitGuideEvent) {
        initGuide(mViewBinding)
    }

    private fun getStarTimeDifferenceFromCurrentTime(
        leaugeStartOrEndTime: Long,
        currentTime: Long
    ): Long {
        // There is no clamping, so a current time past the target gives a negative result.
        return (leaugeStartOrEndTime - currentTime)
    }

    override fun getLayout() = R.layout.league_item_not_joined

}
