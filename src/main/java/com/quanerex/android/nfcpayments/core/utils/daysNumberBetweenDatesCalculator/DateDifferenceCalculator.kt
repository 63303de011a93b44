/*
 * Counts the day boundaries between two dates by turning each millisecond timestamp into a whole
 * day number since the epoch and subtracting.
 */
package com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator

import java.util.Date
import kotlin.math.floor

private const val MILLIS_PER_DAY = (24 * 60 * 60 * 1000).toLong()

class DateDifferenceCalculator : DaysNumberBetweenDatesCalculator {

    override fun daysBetween(initialDate: Date, finalDate: Date): Int {
        val initialDays = floor((initialDate.time / MILLIS_PER_DAY).toDouble()).toLong()
        val finalDays = floor((finalDate.time / MILLIS_PER_DAY).toDouble()).toLong()

        // For example, 86,399,999 ms and 86,400,000 ms give day numbers 0 and 1, so the result is
        // 1 although the two times are one millisecond apart.
        return finalDays.minus(initialDays).toInt()
    }
}
