/*
 * Supplies a track configuration that is always trackable and leaves the track mode and tracking
 * module null. It customizes each track builder with the given path and optional extra data.
 */
package com.mercadopago.android.cardslist.commons.core.utils.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

/**
 * Custom configuration for the Melidata tracks.
 */
class MelidataBehaviourConfiguration(val path: String, val extraParams: Map<String, String>?) :
    MelidataBehaviour.MelidataBehaviourConfiguration {

    override fun isTrackable(): Boolean {
        return true
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? {
        // The anonymous callback delegates to getOnCustomizeTrack, so all builder changes live in
        // one method.
        return object : MelidataBehaviour.OnCustomizeTrack {
            override fun customizeTrackBuilder(builder: TrackBuilder) = getOnCustomizeTrack(builder)
        }
    }

    override fun getTrackMode(): TrackMode? {
        return null
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    internal fun getOnCustomizeTrack(trackBuilder: TrackBuilder) {
        // Null extraParams adds no data, while the path is set in every case.
        extraParams?.let {
            trackBuilder.withData(it)
        }
        trackBuilder.setPath(path)
    }
}
