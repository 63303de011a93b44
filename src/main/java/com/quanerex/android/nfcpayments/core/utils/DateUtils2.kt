/*
 * Date helpers built on SimpleDateFormat: elapsed milliseconds since a timestamp string, plus
 * formatting and strict parsing with caller-given patterns.
 */
package com.quanerex.android.nfcpayments.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils2(
    private val currentDate: Date = Calendar.getInstance().time,
) {
    fun millisSince(
        currentDate: Date = Calendar.getInstance().time,
        compareDate: String
    ): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val fixtureDate = dateFormat.parse(compareDate) ?: Date()
        // Positive when compareDate lies in the past, e.g. now 10:00:05 minus 10:00:00 gives 5000.
        return currentDate.time - fixtureDate.time
    }

    companion object {
        fun formatDate(date: Date, format: String): String {
            val sdf = SimpleDateFormat(format)
            val formattedDate = sdf.format(date)
            return formattedDate
        }

        fun parseDate(date: String, format: String): Date {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault()).apply {
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them over.
                isLenient = false
            }
            return dateFormat.parse(date) ?: throw IllegalArgumentException("Failed to parse date: $date")
        }
    }
}
