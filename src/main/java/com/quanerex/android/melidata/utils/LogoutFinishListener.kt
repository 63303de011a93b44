package com.quanerex.android.melidata.utils

import com.quanerex.android.melidata.MeliDataExperiments
import com.quanerex.android.melidata.MeliDataTracker

internal class LogoutFinishListener {

    fun onLogoutSuccess() {
        MeliDataExperiments.getInstance().refreshFF()
        // Starts a new session id, so tracking after logout does not continue the previous
        // session.
        MeliDataTracker.INSTANCE.trackEnricher?.session?.storage?.let { storage ->
            // Loads the held id, then drops its timestamp: a missing timestamp counts as expired,
            // so the next track that generates a session gets a new id.
            storage.resolveSessionId(false)
            storage.lastTrackTimestamp = null
        }
    }
}
