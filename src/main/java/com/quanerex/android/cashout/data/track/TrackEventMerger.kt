package com.quanerex.android.cashout.data.track

import com.quanerex.android.cashout.data.dtos.track.MelidataDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO

class TrackEventMerger {
    // Adds the local entries to the melidata event data, or uses them alone when there is none.
    fun mergeEventData(track: TrackDTO?, localEventData: Map<String, String>): TrackDTO? {
        // Local entries win on shared keys, so fetched flow_id "a" plus local "b" gives "b". A
        // null track or melidata stays null.
        return track?.copy(
            melidata = track.melidata?.copy(
                eventData = track.melidata?.eventData?.toMutableMap()?.apply { putAll(localEventData) }
                    ?: localEventData
            )
        )
    }
}
