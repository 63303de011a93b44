/*
 * Records, for each component id, the wall-clock time in milliseconds when it was dismissed, in a
 * private shared preferences file.
 */
package com.quanerex.android.mp.banking.data.storage

import android.content.Context
import android.content.SharedPreferences

internal class DismissStorage(context: Context) {

    companion object {
        private const val PREFS_NAME = "banking_component_dismiss_prefs"
        private const val KEY_PREFIX_TIMESTAMP = "dismiss_timestamp_"
    }

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun markDismissed(componentId: String) {
        val currentTimeMillis = System.currentTimeMillis()
        // The key is the prefix plus the id, so a repeat dismissal overwrites the earlier
        // timestamp, and apply() writes asynchronously.
        prefs.edit().putLong("$KEY_PREFIX_TIMESTAMP$componentId", currentTimeMillis).apply()
    }
}
