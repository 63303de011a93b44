package com.quanerex.android.notifications_helpers.notifications_permissions.utils

import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Whole days from [date] to now; 0 within the first 24 hours, negative for a future date.
     */
    fun daysSince(date: Date): Long =
        TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)
}
