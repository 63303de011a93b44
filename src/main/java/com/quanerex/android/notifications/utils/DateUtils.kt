package com.quanerex.android.notifications.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates of scheduled notifications: the schedule date and tolerance arrive as ISO 8601 text
 * (with or without milliseconds, with a zone offset).
 */
object DateUtils {

    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy-MM-dd'T'HH:mm:ssZ"
    )

    /**
     * The date the text stands for, or null when it is empty or in none of the formats.
     */
    fun parseDate(text: String?): Date? {
        if (text.isNullOrEmpty()) {
            return null
        }
        for (pattern in patterns) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text)
            } catch (e: ParseException) {
                // try the next format
            }
        }
        return null
    }

    fun getCurrentDate(): Date? = Date()
}
