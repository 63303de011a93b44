/*
 * Sends app-level tracks: a caller picks a path from AppPath and passes a data map, which is
 * attached and sent in one chain.
 */
package com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker
import com.quanerex.android.melidata.MeliDataTracker

class LDSelfieAppTracker {
    val tracker = LivenessEventTracker()

    enum class AppPath(val path: String) {
        WONDER_LIVENESS_UNCOMPLETED("/liveness/wonder/uncompleted")
    }

    /**
     * Each call builds and sends a fresh track.
     */
    fun track(path: AppPath, trackInfo: Map<String, Any?>) {
        MeliDataTracker
            .trackApp(path.path)
            .withData(trackInfo)
            .send()
    }
}
