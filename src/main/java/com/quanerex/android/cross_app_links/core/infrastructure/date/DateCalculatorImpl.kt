package com.quanerex.android.cross_app_links.core.infrastructure.date

import com.quanerex.android.cross_app_links.core.domain.date.DateSpec
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date arithmetic on the links' timestamps: fourteen digits, year down to seconds, device-local
 * time (the format LinkEntityMapper stamps stored links with).
 */
class DateCalculatorImpl : DateSpec {

    fun now(): Date = Date()

    /** The timestamp as a date, or null when it is not in the links' format. */
    fun parse(timestamp: String): Date? =
        try {
            SimpleDateFormat(TIMESTAMP_FORMAT, Locale.getDefault()).apply { isLenient = false }.parse(timestamp)
        } catch (e: ParseException) {
            null
        }

    /** Whole minutes from [from] to [to]; negative when [to] is earlier. */
    fun minutesBetween(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toMinutes(to.time - from.time)

    private companion object {
        const val TIMESTAMP_FORMAT = "yyyyMMddHHmmss"
    }
}
