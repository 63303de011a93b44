/*
 * Converts between Calendar values and UTC text in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern. It
 * builds a new SimpleDateFormat on every call because that class is not thread-safe.
 */
package com.quanerex.android.onboarding.onboarding.utils

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    @Keep
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    @Keep
    private const val NUMBER_OF_MINUTES = 3
    @Keep
    private const val UTC = "UTC"

    fun formatUtc(calendar: Calendar): String {
        val format = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone(UTC)
        }
        return format.format(calendar.time)
    }

    /**
     * Malformed text makes parse throw ParseException. The returned Calendar is set to UTC, so
     * field reads such as HOUR_OF_DAY give UTC values.
     */
    fun parseUtc(utcString: String): Calendar {
        val format = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone(UTC)
        }
        val parsed = format.parse(utcString)

        return Calendar.getInstance(TimeZone.getTimeZone(UTC)).apply {
            parsed?.let { time = it }
        }
    }
}
