/*
 * Returns the whole minutes between the given date and now, in either direction, or null when the
 * date is null.
 */
package com.quanerex.android.errorhandler.v2.utils

import java.util.Date
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object ElapsedTimeCalculator {
    fun minutesSince(date: Date?): Int? {
        val currentDate = Date()
        return date?.let {
            // abs makes past and future dates count alike, e.g. a date 150000 ms ahead or behind
            // gives 2.
            val differenceInMillis = abs(currentDate.time - it.time)
            differenceInMillis.toDuration(DurationUnit.MILLISECONDS).toInt(DurationUnit.MINUTES)
        }
    }
}
