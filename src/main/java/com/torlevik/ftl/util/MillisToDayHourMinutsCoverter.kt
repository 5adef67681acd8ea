/*
 * Splits a millisecond duration into days, hours, minutes, seconds and milliseconds, then turns
 * that breakdown into display text. The converter fills a TimeInHoursMinutesSeconds.
 * formattedTimeRemainingText then picks a formatter from the value's units, and each formatter
 * joins zero-padded numbers with plural unit words read from the app's resources. The text methods
 * read those resources through the global application context, so that context must be set before
 * they run.
 */
package com.torlevik.ftl.util

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import java.util.concurrent.TimeUnit

object MillisToDayHourMinutsCoverter {

    fun covertMillisToDaysHoursMinutsSeconds(milliseconds: Long): TimeInHoursMinutesSeconds {
        val days = TimeUnit.MILLISECONDS.toDays(milliseconds)

        // Each unit is the total in that unit minus the whole larger units already counted. For
        // 90061001 ms this gives 25 total hours minus 24 for one day, leaving 1 hour; minutes,
        // seconds and milliseconds likewise each come out as 1.
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(milliseconds))

        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds))

        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))

        val milliSeconds = TimeUnit.MILLISECONDS.toMillis(milliseconds)
            .minus(TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(milliseconds)))

        // For non-negative input the sub-day fields stay below 24, 60, 60 and 1000, so narrowing
        // them to Int keeps their values.
        return TimeInHoursMinutesSeconds(
            days.toInt(),
            hours.toInt(),
            minutes.toInt(),
            seconds.toInt(),
            milliSeconds.toInt()
        )
    }

    fun formattedTimeRemainingText(time: TimeInHoursMinutesSeconds): String {
        val (days, hours, minutes, seconds, milliSeconds) = time
        // Branches are tried in order and the first match wins. A value with days shows days and
        // hours, one with hours shows hours and minutes, one with minutes shows minutes and
        // seconds.
        return when {
            days > 0 -> {
                formattedDaysText(time)
            }

            hours > 0 -> {
                formattedHoursText(time)
            }

            minutes > 0 -> {
                formattedMinutesText(time)
            }

            seconds >= 0 -> {
                formattedSecondsText(time)
            }

            milliSeconds > 0 -> {
                formattedMilliSecondsText(time)
            }

            else -> {
                getDefaultText()
            }
        }
    }

    // Formatted methods use to formet the day, hour and minuutes
    fun formattedDaysText(time: TimeInHoursMinutesSeconds): String {
        // Both parts are padded to two digits, so 1 day 1 hour gives "01", the day plural word, a
        // space, then "01" and the hour plural word.
        return getDayText(time.days) + " " + getHoursText(time.hours)
    }

    // Formatted methods use to formet the day, hour and minuutes
    fun formattedHoursText(time: TimeInHoursMinutesSeconds): String {
        return getHoursText(time.hours) + " " + getMinutesText(time.minutes)
    }

    // Formatted methods use to formet the day, hour and minuutes
    fun formattedMinutesText(time: TimeInHoursMinutesSeconds): String {
        return getMinutesText(time.minutes) + " " + getSecondsText(time.seconds)
    }

    // Formatted methods use to formet the day, hour and minuutes
    fun formattedSecondsText(time: TimeInHoursMinutesSeconds): String {
        return getSecondsText(time.seconds)
    }
    // Formatted methods use to formet the day, hour and minuutes
    fun formattedMilliSecondsText(time: TimeInHoursMinutesSeconds): String {
        return getMilliSecondsText(time.milliSeconds)
    }

    private fun getDayText(days: Int): String {
        val daysText = getFormattedNumber(days)
        // getQuantityString picks the plural form that matches the count; the !! throws a
        // NullPointerException if applicationContext() returns null.
        return "$daysText ${MockStockApplication.applicationContext()!!.resources.getQuantityString(R.plurals.days, days)}"
    }

    private fun getHoursText(hours: Int): String {
        val hoursText = getFormattedNumber(hours)
        return "$hoursText ${MockStockApplication.applicationContext()!!.resources.getQuantityString(R.plurals.hours, hours)}"
    }

    private fun getMinutesText(minutes: Int): String {
        val minutesText = getFormattedNumber(minutes)
        return "$minutesText ${MockStockApplication.applicationContext()!!.resources.getQuantityString(R.plurals.minutes, minutes)}"
    }

    private fun getSecondsText(seconds: Int): String {
        val secondsText = getFormattedNumber(seconds)
        return "$secondsText ${MockStockApplication.applicationContext()!!.resources.getQuantityString(R.plurals.seconds, seconds)}"
    }
    private fun getMilliSecondsText(milliSeconds: Int): String {
        val millisecondsText = getFormattedNumber(milliSeconds)
        return "$millisecondsText ${MockStockApplication.applicationContext()!!.resources.getQuantityString(R.plurals.milliseconds, milliSeconds)}"
    }

    /**
     * Pads to at least two digits, so 5 becomes "05" while 123 stays "123"; formatting uses the
     * default locale.
     */
    private fun getFormattedNumber(number: Int): String = String.format("%02d", number)

    /**
     * Holds each unit as the remainder within the next larger unit, except days, which is the full
     * count of whole days.
     */
    data class TimeInHoursMinutesSeconds(
        val days: Int,
        val hours: Int,
        val minutes: Int,
        val seconds: Int,
        val milliSeconds: Int,
    )

    private fun getDefaultText(): String = ""
}
