/*
 * Builds Track values for the three track types; each is addressed only to MeliData, so
 * MeliDataTrackHandler will send it, and the path goes into action.
 */
package com.quanerex.android.transferscheckout.commons.tracking

import com.quanerex.android.transferscheckout.commons.tracking.Track.TrackerType.MELI_DATA
import com.quanerex.android.transferscheckout.commons.tracking.Track.Type.APP
import com.quanerex.android.transferscheckout.commons.tracking.Track.Type.EVENT
import com.quanerex.android.transferscheckout.commons.tracking.Track.Type.VIEW

object TrackFactory {
    /**
     * The data map may be null and is stored as passed, not copied.
     */
    fun createViewTrack(path: String, data: HashMap<String, String>?) =
        Track(
            type = VIEW,
            action = path,
            extraData = data,
            trackers = listOf(MELI_DATA)
        )

    /**
     * Only event tracks get a category; MeliDataTrackHandler never reads it.
     */
    fun createEventTrack(path: String, data: HashMap<String, String>?) =
        Track(
            type = EVENT,
            category = "TRANSFER_CHECKOUT",
            action = path,
            extraData = data,
            trackers = listOf(MELI_DATA)
        )

    fun createAppTrack(path: String, data: HashMap<String, String>?) =
        Track(
            type = APP,
            action = path,
            extraData = data,
            trackers = listOf(MELI_DATA)
        )
}
