/*
 * Builds a view track for /instore/transport that carries only the "from" value, in a new map
 * created on every getExtraData call.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

class TransportTrack(
    private val from: String
) : ViewTrackData("/instore/transport") {

    override fun getExtraData(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("from", from)
        }
    }
}
