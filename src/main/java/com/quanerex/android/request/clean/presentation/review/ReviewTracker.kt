/*
 * Forwards a TrackModel's melidata path and data to the shared tracking helpers, either as an
 * event track or as a view track.
 */
package com.quanerex.android.request.clean.presentation.review

import android.content.Context
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.core.dto.TrackModel

object ReviewTracker {

    fun trackEvent(context: Context, tracks: TrackModel) {
        sendEventTrack(
            context,
            tracks.melidata.path,
            tracks.melidata.data
        )
    }

    /**
     * Sends a view track with the same path and data, while trackEvent sends an event track.
     */
    fun trackEventWithType(context: Context, tracks: TrackModel) {
        sendViewTrack(
            context,
            tracks.melidata.path,
            tracks.melidata.data
        )
    }
}
