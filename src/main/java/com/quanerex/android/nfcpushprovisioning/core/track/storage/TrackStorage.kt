/*
 * Keeps two strings per track name in the inherited preferences: the last send day and the last
 * sent data. Each key is a fixed prefix plus the track name. A name with nothing stored reads back
 * as null.
 */
package com.quanerex.android.nfcpushprovisioning.core.track.storage

import android.content.Context
import com.quanerex.android.nfcpushprovisioning.core.base.storage.PreferencesStorage

internal class TrackStorage(context: Context) : PreferencesStorage(context), TrackRegister {

    override fun getLastTimeTracked(trackName: String): String? =
        preferences.getString(LAST_TRACK + trackName, null)

    override fun getLastTracked(trackName: String): String? =
        preferences.getString(LAST_VALUE_TRACKED + trackName, null)

    override fun saveTrackDate(trackName: String, date: String) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putString(LAST_TRACK + trackName, date).apply()
    }

    override fun saveTrackData(trackName: String, trackData: String) {
        preferences.edit().putString(LAST_VALUE_TRACKED + trackName, trackData).apply()
    }

    /**
     * The two prefixes keep the date and the data for the same name under different keys.
     */
    companion object {
        private const val LAST_TRACK = "last_time_tracked-"
        private const val LAST_VALUE_TRACKED = "last_value_tracked-"
    }
}
