package com.quanerex.android.cx.support.yoshi.common.meliphone.track.domain

import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.MeliphoneTrackData
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models.TrackData

/**
 * Hands each event of a tracker to the shared meliphone track data.
 */
class TrackerSink(private val trackData: MeliphoneTrackData) : MeliphoneTrackRepository {

    override fun track(trackData: TrackData) {
        this.trackData.send(trackData.melidataTrack)
    }
}
