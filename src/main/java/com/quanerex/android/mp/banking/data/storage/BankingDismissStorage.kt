/*
 * Keeps per-component dismissal state in ModulePreferences under keys made of a prefix followed by
 * the component id. One key holds a flag that hasDismissed reads (false if never set) and
 * markDismissed sets. A separate key holds the dismissal time, which is written on the IO
 * dispatcher.
 */
package com.quanerex.android.mp.banking.data.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BankingDismissStorage(
    private val preferences: ModulePreferences,
) {
    fun hasDismissed(componentId: String): Boolean =
        preferences.getBoolean(key = "$DISMISS_PREFIX$componentId", defaultValue = false)

    /**
     * Unlike saveDismissTimestamp, this does not switch dispatcher, so the commit runs on the
     * caller's thread.
     */
    fun markDismissed(componentId: String) {
        preferences.edit()
            .putBoolean("$DISMISS_PREFIX$componentId", true)
            .commit()
    }

    // Stores, per component, the moment it was dismissed.
    suspend fun saveDismissTimestamp(componentId: String, currentTimeMillis: Long) {
        withContext(Dispatchers.IO) {
            preferences.edit()
                .putLong("$DISMISS_TIMESTAMP_PREFIX$componentId", currentTimeMillis)
                .commit()
        }
    }

    private companion object {
        const val DISMISS_PREFIX: String = "dismiss_"
        const val DISMISS_TIMESTAMP_PREFIX: String = "dismiss_timestamp_"
    }
}
