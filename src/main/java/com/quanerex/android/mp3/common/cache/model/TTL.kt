/*
 * Holds a cache lifetime as a count and a unit, and turns it into an expiration date counted from
 * the current time.
 */
package com.quanerex.android.mp3.common.cache.model

import java.util.Calendar
import java.util.Date

data class TTL(
    val duration: Int,
    val unit: Unit
) {
    enum class Unit {
        MINUTE, HOUR, DAY
    }

    private fun sumTTL(field: Int, amount: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return calendar.time
    }

    /**
     * Returns the expiration date, counted from now.
     */
    internal fun getExpiration(): Date = when (unit) {
        Unit.MINUTE -> sumTTL(Calendar.MINUTE, duration)
        Unit.HOUR -> sumTTL(Calendar.HOUR, duration)
        // Days are added as hours, so a duration of 2 adds 48 hours on the calendar.
        Unit.DAY -> sumTTL(Calendar.HOUR, duration * 24)
    }
}
