package com.quanerex.android.instore.data.shellbox.datasource.local

import android.content.SharedPreferences

/**
 * Marks the gas station FTU as seen (persists the flag).
 */
internal class ISShellboxFtuMarkAsSeenLambda(
    private val prefs: SharedPreferences,
) {

    suspend operator fun invoke() {
        // apply() updates memory at once and writes to disk in the background, so an immediate
        // read already sees the flag.
        prefs.edit().putBoolean("gas_station_ftu", true).apply()
    }
}
