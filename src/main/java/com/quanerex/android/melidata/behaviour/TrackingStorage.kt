/*
 * Keeps the time of the last app open in its own shared-preferences file, written as epoch
 * milliseconds and read back as a Date.
 */
package com.quanerex.android.melidata.behaviour

import android.content.Context
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences
import com.quanerex.android.melidata.utils.AppMonitoringLogs
import java.util.Date

internal open class TrackingStorage(context: Context?) :
    AbstractSharedPreferences(context, PREFERENCES) {

    val lastAppOpenDate: Date?
        get() {
            val time = getPrefs().getLong(KEY_LAST_APP_OPEN_DATE, INVALID_APP_OPEN_DATE)
            // A missing key reads as -1, which is returned as null.
            return if (time != INVALID_APP_OPEN_DATE) Date(time) else null
        }

    fun setLastAppOpenDate() {
        try {
            val date = Date()
            // apply() saves without waiting for the write, and any exception here is logged as a
            // warning rather than thrown.
            edit().putLong(KEY_LAST_APP_OPEN_DATE, date.time).apply()
        } catch (e: Exception) {
            AppMonitoringLogs.warning("Error getting shared preferences", e)
        }
    }

    companion object {
        const val PREFERENCES = "tracking-storage-preferences"
        private const val KEY_LAST_APP_OPEN_DATE = "lastAppOpenDate"
        private const val INVALID_APP_OPEN_DATE = (-1).toLong()
    }
}
