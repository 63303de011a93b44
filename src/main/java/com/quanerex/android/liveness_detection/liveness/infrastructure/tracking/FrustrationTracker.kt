/*
 * Sends a frustration-index view event to LivenessEventTracker under a fixed path. The event data
 * holds the secondary action value, a flag derived from it, and the caller's extra tracking
 * entries.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.tracking

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

internal class FrustrationTracker {

    companion object {
        internal const val TRACKER_FRUSTRATION_INDEX = "/liveness/frustration_index"
        internal const val SECONDARY_ACTION_KEY = "secondary_action"
        internal const val SECONDARY_ACTION_HIDDEN_KEY = "secondary_action_hidden"
    }

    private val presentationTracker = LivenessEventTracker()

    fun trackFrustrationIndex(
        secondaryAction: String?,
        trackInfo: HashMap<String, Any?>,
    ) {
        // Entries of trackInfo come after the + and win on key clashes, so a trackInfo key
        // "secondary_action" replaces the computed value. Example: a null secondaryAction gives
        // the flag false.
        val data = mapOf(
            SECONDARY_ACTION_KEY to secondaryAction,
            SECONDARY_ACTION_HIDDEN_KEY to (secondaryAction != null),
        ) + trackInfo

        presentationTracker.trackView(TRACKER_FRUSTRATION_INDEX, data)
    }
}
