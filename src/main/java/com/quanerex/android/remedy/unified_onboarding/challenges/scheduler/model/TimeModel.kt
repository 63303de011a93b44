/*
 * Holds an hour and a minute, orders them with compareTime and prints them as zero-padded HH:MM.
 * Construction accepts any integers, so ranges are checked only through isValid.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TimeModel(private val hour: Int, private val minute: Int) {
    /**
     * The hour decides first and the minute only breaks ties, giving -1, 0 or 1. For example, 9:45
     * against 10:05 returns -1 from the hour alone.
     */
    fun compareTime(other: TimeModel): Int = when {
        hour < other.hour -> -1
        hour > other.hour -> 1
        minute < other.minute -> -1
        minute > other.minute -> 1
        else -> 0
    }

    override fun toString(): String {
        // TimeModel(7, 5) prints 07:05.
        return "${hour.toString().padStart(2, '0')}${SEPARATOR}${minute.toString().padStart(2, '0')}"
    }

    fun isValid() = hour in 0..23 && minute in 0..59

    fun isMidnight() = hour == 0 && minute == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeModel) return false

        if (hour != other.hour) return false
        if (minute != other.minute) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + minute
        return result
    }

    companion object {
        private const val SEPARATOR = ":"
        val ZERO: TimeModel by lazy { TimeModel(0, 0) }
    }
}
