package com.quanerex.android.instore.data.shellbox.datasource.local

import android.content.SharedPreferences

/**
 * Tells whether the gas station FTU has already been shown.
 */
internal class ISShellboxFtuIsSeenLambda(
    private val prefs: SharedPreferences,
) {

    /**
     * Any stored value under this key counts as seen, including false. The key must match the one
     * written by ISShellboxFtuMarkAsSeenLambda.
     */
    suspend operator fun invoke(): Boolean =
        prefs.contains("gas_station_ftu")
}
