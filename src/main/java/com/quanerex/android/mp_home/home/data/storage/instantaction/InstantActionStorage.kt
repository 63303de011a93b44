/*
 * Opens the private SharedPreferences file named by PREF_NAME once per instance and exposes it
 * directly.
 */
package com.quanerex.android.mp_home.home.data.storage.instantaction

import android.content.Context
import android.content.SharedPreferences

class InstantActionStorage(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME = "instant_action_prefs"
    }
}
