/*
 * Keeps the last tracked date and value for each track name as strings in shared preferences, and
 * each getter returns null until its matching save has run for that name.
 */
package com.quanerex.android.nfcpayments.core.storage.trackRegister

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

/**
 * Keeps, per track name, the date and the value of the last track sent.
 */
class TrackRegisterStorage(
    context: Context
) : SharedPreferencesStorage(
    context
), TrackRegister {

    override fun getLastTrackedDate(trackName: String): String? =
        preferences.getString(LAST_TIME_TRACKED + trackName, null)

    override fun getLastTrackedValue(trackName: String): String? =
        preferences.getString(LAST_VALUE_TRACKED + trackName, null)

    override fun saveLastTrackedDate(trackName: String, date: String) {
        preferences.edit().putString(LAST_TIME_TRACKED + trackName, date).apply()
    }

    override fun saveLastTrackedValue(trackName: String, value: String) {
        preferences.edit().putString(LAST_VALUE_TRACKED + trackName, value).apply()
    }

    companion object {
        /**
         * Keys are a prefix plus the track name, so track "login" keeps its date under
         * "last_time_tracked-login" and its value under a separate key.
         */
        private const val LAST_TIME_TRACKED = "last_time_tracked-"
        private const val LAST_VALUE_TRACKED = "last_value_tracked-"
    }
}
