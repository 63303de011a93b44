package com.quanerex.android.mlwebkit.utils.tracker.melidata

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

/**
 * Sends webkit tracks through the app's analytics tracker: one track per data entry of the path,
 * with the given common data added to each. Nothing is sent until the tracker is initialized.
 */
class MeliDataTrackerWrapper(private val meliDataTracker: MeliDataTracker) {

    fun send(path: MeliDataPath, commonData: Map<String, Any?>) {
        if (!meliDataTracker.isInitialized()) return
        path.buildTrackData().forEach { data ->
            TrackBuilder(path.type, path.path)
                .withData(commonData + data)
                .send()
        }
    }
}
