/*
 * Holds a ScreenLockTracker privately and exposes the ScreenLockStateManager it receives; it
 * declares no methods, and its companion is empty.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.tracking

import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker

class EnrollmentActionTracker(
    private val screenLockTrack: ScreenLockTracker,
    val informationProvider: ScreenLockStateManager
) {
    private companion object
}
