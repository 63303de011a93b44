/*
 * Sends the three ask-logout tracking events and clears the current user's stored preferences.
 * Each runs in a new CoroutineScope on the modal's dispatcher, so callers return before the work
 * finishes and no lifecycle is tied to it. The three track functions differ only in their path:
 * each builds a TrackContext, sets the builder, adds enrollment and OS status, and sends.
 */
package com.quanerex.android.security.security_ui.utils

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun LogoutModal.sendTrackAskLogoutEvent() {
    CoroutineScope(dispatcher).launch {
        val trackContext = ScreenLockTracker.TrackContext(screenLockInformationProvider)
        trackContext.trackBuilder = MeliDataTracker.d("/screenlock/ask_logout")
        trackContext.setEnrollmentStatus()
        trackContext.setOsStatus()
        trackContext.trackBuilder.send()
    }
}

internal fun LogoutModal.sendTrackAskLogoutOk() {
    CoroutineScope(dispatcher).launch {
        val trackContext = ScreenLockTracker.TrackContext(screenLockInformationProvider)
        trackContext.trackBuilder = MeliDataTracker.d("/screenlock/ask_logout/ok")
        trackContext.setEnrollmentStatus()
        trackContext.setOsStatus()
        trackContext.trackBuilder.send()
    }
}

internal fun LogoutModal.sendTrackAskLogoutCancel() {
    CoroutineScope(dispatcher).launch {
        val trackContext = ScreenLockTracker.TrackContext(screenLockInformationProvider)
        trackContext.trackBuilder = MeliDataTracker.d("/screenlock/ask_logout/cancel")
        trackContext.setEnrollmentStatus()
        trackContext.setOsStatus()
        trackContext.trackBuilder.send()
    }
}

/**
 * Clears the stored preferences of the current user, if there is one.
 */
internal fun LogoutModal.removePreferencesCurrentUser() {
    // userId is read once, before launching, so the coroutine clears the id seen at call time. A
    // null or empty id skips both the user preferences and the shared fingerprint key.
    val currentUserId = userId
    if (!currentUserId.isNullOrEmpty()) {
        CoroutineScope(dispatcher).launch {
            screenLockInformationProvider.preferences.removeUserPreferences(currentUserId)
            val editor = FingerprintPreferences.instance.sharedPreferences.edit()
            editor.remove("user.facetec.loginUsed")
            editor.apply()
        }
    }
}
