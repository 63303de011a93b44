/*
 * Builds an event track for /instore/transport/back; each getExtraData call creates a new map
 * holding only the "from" value.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

class TransportBackTrack(
    private val from: String
) : EventTrackData("/instore/transport/back") {

    override fun getExtraData(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("from", from)
        }
    }
}
