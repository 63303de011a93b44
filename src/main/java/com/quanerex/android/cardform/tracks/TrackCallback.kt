/*
 * Delivers one track's data map in one of three ways chosen by the kind code: a MeliData send
 * through TrackBuilder, or an event or view through CardFormTracker.sendTrack, which is also
 * forwarded to CardFormCommunication when the tracker's sendToCommunication flag is set.
 * CardFormTracker builds the map from its commonData plus the track's own fields, then invokes
 * this callback.
 */
package com.quanerex.android.cardform.tracks

import com.quanerex.android.cardform.communication.CardFormCommunication
import com.quanerex.android.cardform.communication.TrackEventMessage
import com.quanerex.android.cardform.communication.TrackViewMessage
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.mercadopago.android.px.addons.model.Track

internal typealias TrackDataMapCallback = (MutableMap<String, Any?>) -> Unit

internal class TrackCallback(private val tracker: CardFormTracker, private val track: TrackEvent, private val kind: Int) : TrackDataMapCallback {

    override fun invoke(data: MutableMap<String, Any?>) {
        // Any kind other than 1 or 0 is treated as a view, so an unknown code such as 5 still
        // sends a view track.
        when (kind) {
            MELIDATA -> meliDataTrack(data)
            EVENT -> trackEvent(data)
            else -> trackView(data)
        }
    }

    private fun meliDataTrack(data: MutableMap<String, Any?>) {
        val builder = TrackBuilder(TrackType.APP, track.pathEvent)
            .withApplicationContext(CardFormTracker.TRACK_BUILD_CONTEXT)
        // The map already holds commonData, so adding it again changes nothing; on duplicate keys
        // the right-hand data wins.
        val fullData = tracker.commonData.toMap() + data
        builder.withData(fullData)
        builder.send()
        Log.debug(track.pathEvent)
        Log.debug(fullData)
    }

    private fun trackEvent(data: MutableMap<String, Any?>) {
        tracker.sendTrack(track, data, Track.Type.EVENT)
        if (tracker.sendToCommunication) {
            CardFormCommunication.sendEvent(
                TrackEventMessage(track.pathEvent, data)
            )
        }
    }

    private fun trackView(data: MutableMap<String, Any?>) {
        tracker.sendTrack(track, data, Track.Type.VIEW)
        if (tracker.sendToCommunication) {
            CardFormCommunication.sendView(
                TrackViewMessage(track.pathEvent, data)
            )
        }
    }

    companion object {
        const val MELIDATA = 1
        const val EVENT = 0
        const val VIEW = 2
    }
}
