/*
 * Sends the screen-lock ask-logout ok event, with common and screen data taken from the modal's
 * screen-lock information.
 */
package com.quanerex.android.security.security_ui.utils

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.security_ui.track.screenlock.ScreenLockTracker

internal fun LogoutModal.sendTrackAskLogoutOk() {
    ScreenLockTracker(screenLockInformation).apply {
        trackBuilder = MeliDataTracker.trackEvent("/screenlock/ask_logout/ok")
        addCommonData()
        addScreenData()
        // The send comes last so the event includes both data sets added above.
        trackBuilder.send()
    }
}
