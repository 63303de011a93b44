/*
 * Holds contextual and entity for the max attempts screen, which stay "normal" and "pf" until set,
 * and sends a new view event built from them on each call.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.maxattemptsexceeded.view

import androidx.lifecycle.ViewModel
import com.quanerex.android.authchallenges.commons.tracking.TrackingDispatcher

internal class PVMaxAttemptsTrackerViewModel() : ViewModel() {

    internal var contextual = "normal"
    internal var entity = "pf"

    internal fun sendMaxAttemptsViewTrack() {
        TrackingDispatcher.send(
            MaxAttemptsViewTrack(contextual, entity)
        )
    }
}
