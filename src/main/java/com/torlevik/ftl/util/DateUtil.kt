package com.torlevik.ftl.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formatting for display and analytics; dates are shown in the device's time zone.
 */
object DateUtil {

    // Server dates given as text are ISO-8601 instants in UTC, e.g. 2021-09-01T10:00:00.000Z.
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    // The date format Mixpanel reads as a date property.
    private const val MIXPANEL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    fun getCurrentTime(): String {
        // Locale.US keeps the digits ASCII on any device; the time is in the device's zone, and
        // the text carries no offset.
        return SimpleDateFormat(MIXPANEL_DATE_FORMAT, Locale.US).format(Date())
    }

    /**
     * timeStamp is in milliseconds.
     */
    fun getFormattedDateFromTimeStamp(format: String, timeStamp: Long): String {
        // Formatted with the device's locale and time zone.
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(timeStamp))
    }

    /**
     * timeStamp is a server date text; text that is not such a date is returned unchanged.
     */
    fun getFormattedDateFromTimeStamp(format: String, timeStamp: String): String {
        val parser = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)
        // The 'Z' is a quoted literal, not parsed as a zone, so UTC has to be set explicitly.
        parser.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            // parse(String) throws ParseException instead of returning null, and it accepts
            // trailing text after a matching prefix.
            getFormattedDateFromTimeStamp(format, parser.parse(timeStamp)!!.time)
        } catch (e: ParseException) {
            timeStamp
        }
    }
}
