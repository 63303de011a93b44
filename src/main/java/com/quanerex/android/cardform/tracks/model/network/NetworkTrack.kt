/*
 * Describes the card form tracking event sent to /card_form/networking, with trackGA off and a
 * payload built from the given NetworkTrackData.
 */
package com.quanerex.android.cardform.tracks.model.network

import com.google.android.gms.internal.mlkit_vision_face.n5
import com.quanerex.android.cardform.tracks.CardFormTrack
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData

internal class NetworkTrack(private val networkTrackData: NetworkTrackData) : CardFormTrack {
    override val trackGA: Boolean = false
    override val pathEvent: String = "/card_form/networking"
    override fun fillTrackData(data: MutableMap<String, Any?>) {
        // Every entry from n5.b is copied into data, and any key already present in the map is
        // replaced.
        data.putAll(n5.b(networkTrackData))
    }
}
