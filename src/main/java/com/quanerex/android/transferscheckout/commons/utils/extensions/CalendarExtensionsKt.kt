package com.quanerex.android.transferscheckout.commons.utils.extensions

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shared instance. SimpleDateFormat keeps mutable state, so calls through it must not run
 * concurrently.
 */
private val slashDateFormat by lazy {
    SimpleDateFormat(
        "dd/MM/yyyy",
        Locale.getDefault(),
    )
}

private val isoDateFormat by lazy {
    SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault(),
    )
}

/**
 * Verifies if this Calendar represents today's date.
 *
 * @return true if this calendar is today's date.
 */
internal fun Calendar.isToday(): Boolean {
    // Comparing formatted days ignores time of day, and both sides use the default time zone, not
    // this calendar's.
    return slashDateFormat.format(time) == slashDateFormat.format(Calendar.getInstance().time)
}

/**
 * Parses a [Calendar] from a string.
 *
 * @param date    date string.
 * @param pattern string representing date pattern.
 * @return the parsed Calendar, the current date if the string can't be parsed, or null if date is null.
 */
internal fun parseCalendar(date: String?, pattern: String?): Calendar? {
    // A null pattern throws here, before the try block, so it is not turned into a null result.
    val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    var calendar: Calendar? = Calendar.getInstance()
    try {
        val parseDate: Date? = format.parse(date!!)
        if (parseDate != null) {
            calendar?.time = parseDate
        }
    } catch (parseException: ParseException) {
        // keep the current date when the string can't be parsed
    } catch (nullPointerException: NullPointerException) {
        // A null date fails at the !! above and lands here, which gives the null result.
        calendar = null
    }

    return calendar
}

/**
 * Format Calendar to given String.
 *
 * @param format a string that specifies the format that we want (e.g.: "yyyy-MM-dd").
 * @param locale represents the locale to be used for building the resulting string.
 * @return Formatted Calendar.
 */
internal fun Calendar.formatCalendar(format: String, locale: Locale): String {
    // A new formatter on each call means no instance is shared between threads.
    val dateFormat = SimpleDateFormat(format, locale)
    return dateFormat.format(
        timeInMillis,
    )
}

/**
 * Get the ISO representation (yyyy-MM-dd) of the Calendar date.
 * @return Calendar date representation in ISO format.
 */
internal fun Calendar.formatIsoDate(): String {
    return isoDateFormat.format(Date(timeInMillis))
}
