/*
 * Persists only the most recent content id under one fixed key in a private preferences file.
 */
package com.quanerex.android.mp.banking.data.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal class TabSeenStorage(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_TAB_SEEN, Context.MODE_PRIVATE)

    fun saveLastContentId(contentId: String) {
        // The core-ktx edit block applies asynchronously by default, and each call replaces the
        // stored id.
        prefs.edit {
            putString(KEY_LAST_CONTENT_ID, contentId)
        }
    }

    companion object {
        private const val PREFS_TAB_SEEN = "tab_seen_prefs"
        private const val KEY_LAST_CONTENT_ID = "KEY_LAST_CONTENT_ID"
    }
}
