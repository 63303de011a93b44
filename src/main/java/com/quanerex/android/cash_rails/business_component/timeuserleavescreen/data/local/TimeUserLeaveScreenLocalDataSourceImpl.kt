/*
 * Reads and writes one Long timestamp in the SharedPreferences held by
 * TimeUserLeaveScreenPreference, always under the same fixed key. Each call first moves onto the
 * injected IO dispatcher, so both methods must be called from a coroutine.
 */
package com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.preference.TimeUserLeaveScreenPreference
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.source.TimeUserLeaveDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TimeUserLeaveScreenLocalDataSourceImpl(
    private val timeUserLeaveScreenPreference: TimeUserLeaveScreenPreference,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : TimeUserLeaveDataSource {

    /**
     * Returns 0L when nothing has been saved yet, so a caller cannot tell an unset value from a
     * stored zero.
     */
    suspend fun getTimeUserLeaveScreenTimestamp(): Long {
        return withContext(ioCoroutineDispatcher) {
            timeUserLeaveScreenPreference.sharedPreference.getLong(KEY_TIME_USER_LEAVE_SCREEN, 0L)
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this sees the new value.
     */
    suspend fun saveTimeUserLeaveScreenTimestamp(timeUserLeaveScreenTimestamp: Long) =
        withContext(ioCoroutineDispatcher) {
            timeUserLeaveScreenPreference.sharedPreference.edit()
                .putLong(KEY_TIME_USER_LEAVE_SCREEN, timeUserLeaveScreenTimestamp).apply()
        }

    private companion object {
        const val KEY_TIME_USER_LEAVE_SCREEN = "timeUserLeaveScreenTimestamp"
    }
}
