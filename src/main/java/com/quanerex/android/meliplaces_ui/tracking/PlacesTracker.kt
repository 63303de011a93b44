/*
 * Sends each track event to the repository under the fixed "/meliplaces" path prefix, passing the
 * held context and null as the last argument.
 */
package com.quanerex.android.meliplaces_ui.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.TrackerRepository

class PlacesTracker(private val context: Context, private val trackerRepository: TrackerRepository) : TrackingContract {

    override fun track(type: TrackType, name: String) {
        trackerRepository.track(type, TRACK_PATH_PREFIX, name, context, null)
    }

    companion object {
        private const val TRACK_PATH_PREFIX = "/meliplaces"
    }
}
