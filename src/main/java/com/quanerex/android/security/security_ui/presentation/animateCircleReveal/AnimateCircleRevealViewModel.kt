/*
 * Sends analytics for the curtain animation: one event when the activity is created and one when
 * the reveal ends, the second carrying the elapsed time. Both go through executeTrackingIfEnabled,
 * so nothing is sent unless the activity's trackingEnabled flag is set, and each send runs in a
 * coroutine on viewModelScope. onCreateActivity has to run before onAnimationEnd for the duration
 * to be meaningful.
 */
package com.quanerex.android.security.security_ui.presentation.animateCircleReveal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import kotlinx.coroutines.launch

internal class AnimateCircleRevealViewModel(
    private val screenLockTrack: ScreenLockTracker,
    private val screenLockInformationProvider: ScreenLockStateManager
) : ViewModel() {

    /**
     * Wall-clock start set in onCreateActivity; if it is still 0 when the end is tracked,
     * duration_ms becomes the full epoch time.
     */
    private var openingTime = 0L

    /**
     * The flag is checked when the event is requested, not when the coroutine runs.
     */
    private fun executeTrackingIfEnabled(trackAction: () -> Unit) {
        if (AnimateCircleRevealActivity.trackingEnabled) {
            viewModelScope.launch { trackAction() }
        }
    }

    private fun getTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    private fun trackOpeningRevealAnimation() {
        executeTrackingIfEnabled {
            val track = ScreenLockTracker.Track(screenLockInformationProvider)
            track.trackBuilder = MeliDataTracker.f("/screenlock/opening_lock/curtain")
            track.trackBuilder.withData("theme", "yellow")
            track.trackBuilder.withData("odr_lotties_enabled", AnimateCircleRevealActivity.lottiesEnabled)
            track.trackBuilder.withData("odr_images_enabled", AnimateCircleRevealActivity.odrImagesEnabled)
            track.trackBuilder.send()
        }
    }

    private fun trackEndingRevealAnimation() {
        // The end time is taken before launching the coroutine, so scheduling delay is not
        // counted; created at 1000 and ended at 1400 gives duration_ms 400.
        val timeMillis = getTimeMillis()
        executeTrackingIfEnabled {
            val track = ScreenLockTracker.Track(screenLockInformationProvider)
            track.trackBuilder = MeliDataTracker.c("/screenlock/opening_lock/curtain/end")
            track.trackBuilder.withData("theme", "yellow")
            track.trackBuilder.withData("odr_lotties_enabled", AnimateCircleRevealActivity.lottiesEnabled)
            track.trackBuilder.withData("odr_images_enabled", AnimateCircleRevealActivity.odrImagesEnabled)
            track.trackBuilder.withData("duration_ms", timeMillis - openingTime)
            track.trackBuilder.send()
        }
    }

    fun onCreateActivity() {
        openingTime = getTimeMillis()
        trackOpeningRevealAnimation()
    }

    fun onAnimationEnd() {
        trackEndingRevealAnimation()
    }
}
