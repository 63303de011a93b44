/*
 * Sends a Track to MeliDataTracker, choosing the view, event or app call by its type and attaching
 * its extra data; only views also carry fragment data.
 */
package com.quanerex.android.transferscheckout.commons.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.transferscheckout.commons.tracking.Track.TrackerType.MELI_DATA
import com.quanerex.android.transferscheckout.commons.tracking.Track.Type.APP
import com.quanerex.android.transferscheckout.commons.tracking.Track.Type.EVENT
import com.quanerex.android.transferscheckout.commons.tracking.Track.Type.VIEW

class MeliDataTrackHandler :
    Tracker2 {

    // Only tracks addressed to MeliData are sent, with the path lower-cased.
    override fun track(track: Track) {
        val trackers = track.trackers
        // A null trackers list is handled like one without MELI_DATA, so the track is dropped.
        if (trackers == null || !trackers.contains(MELI_DATA)) return
        when (track.type) {
            // Lower-casing is null-safe: a null action is passed on as null.
            VIEW -> MeliDataTracker
                .trackView(track.action?.lowercase())
                .withData(track.extraData)
                .withFragmentData(track.fragmentData)
                .send()

            EVENT -> MeliDataTracker
                .trackEvent(track.action?.lowercase())
                .withData(track.extraData)
                .send()

            APP -> MeliDataTracker
                .trackApp(track.action?.lowercase())
                .withData(track.extraData)
                .send()

            // A track with no type is ignored, even when it is addressed to MeliData.
            null -> {}
        }
    }
}
