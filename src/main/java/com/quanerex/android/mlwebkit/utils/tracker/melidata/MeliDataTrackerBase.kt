package com.quanerex.android.mlwebkit.utils.tracker.melidata

import com.quanerex.android.mlwebkit.utils.tracker.identifier.WebkitTrackId

/**
 * Base of the webkit trackers of a screen: every track it sends carries the screen's track id and
 * the webkit version, so the tracks of one screen can be told apart and grouped.
 */
open class MeliDataTrackerBase(
    private val trackId: WebkitTrackId,
    private val webkitVersion: String,
    private val meliDataTrackerWrapper: MeliDataTrackerWrapper,
) {
    fun track(path: MeliDataPath) {
        meliDataTrackerWrapper.send(
            path,
            mapOf(
                TRACK_ID to trackId.id,
                WEBKIT_VERSION to webkitVersion,
            )
        )
    }

    private companion object {
        const val TRACK_ID = "track_id"
        const val WEBKIT_VERSION = "webkit_version"
    }
}
