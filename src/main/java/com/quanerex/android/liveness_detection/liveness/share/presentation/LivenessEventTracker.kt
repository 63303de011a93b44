/*
 * Forwards a path and data map straight to MeliDataTracker as an event or a view, adding no common
 * data or user agent, unlike BaseTracker.
 */
package com.quanerex.android.liveness_detection.liveness.share.presentation

import com.quanerex.android.melidata.MeliDataTracker

class LivenessEventTracker {

    fun trackEvent(path: String, data: Map<String, Any?>) {
        MeliDataTracker.trackEvent(path).withData(data).send()
    }

    fun trackView(path: String, data: Map<String, Any?>) {
        MeliDataTracker.trackView(path).withData(data).send()
    }
}
