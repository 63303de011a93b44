/*
 * Reports a weekly animation as due when its last timestamp is zero or falls before the most
 * recent dayOfWeek on or before the scheduled calendar.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core

import java.util.Calendar

class WeeklyFrequency(val dayOfWeek: Int = Calendar.MONDAY): AnimationFrequency() {

    override fun isDue(timestamp: Long): Boolean {
        if (timestamp == 0L) {
            return true
        }
        try {
            val scheduledCalendar = getScheduledCalendar() ?: return false
            // Step back to the most recent reset day of the week
            while (scheduledCalendar[Calendar.DAY_OF_WEEK] != dayOfWeek) {
                scheduledCalendar.add(Calendar.DAY_OF_WEEK, -1)
            }
            // For example, a scheduled Wednesday steps back to Monday, and a Sunday timestamp is
            // earlier, so the animation is due. Any exception counts as not due.
            return timestamp < scheduledCalendar.timeInMillis
        } catch (e: Exception) {
            return false
        }
    }

    override fun toString(): String = "weekly"
}
