/*
 * Forwards screen-view tracking to LivenessEventTracker. It turns a ViewPath into its path string
 * and passes the tracking data through unchanged.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

class LdViewTracker {

    private val tracker: LivenessEventTracker = LivenessEventTracker()

    fun trackView(view: ViewPath, trackInfo: Map<String, Any?>) {
        tracker.trackView(
            view.path,
            trackInfo
        )
    }

}
