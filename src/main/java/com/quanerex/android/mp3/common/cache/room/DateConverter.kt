/*
 * Converts between Date and epoch milliseconds, passing nulls through unchanged.
 */
package com.quanerex.android.mp3.common.cache.room

import java.util.Date

class DateConverter {

    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    fun toDate(date: Long?): Date? {
        return date?.let { Date(it) }
    }
}
