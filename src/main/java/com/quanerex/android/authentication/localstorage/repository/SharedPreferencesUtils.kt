package com.quanerex.android.authentication.localstorage.repository

import android.content.SharedPreferences

/**
 * Writes to shared preferences for callers that use this name.
 */
object SharedPreferencesUtils {

    /** Writes the value (null removes the key) without waiting for the disk. */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) =
        ErrorReporter.putString(preferences, key, value)
}
