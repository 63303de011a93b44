package com.quanerex.android.cardform.tracks

import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.cardform.tracks.model.network.NetworkTrack
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.px.addons.TrackingBehaviour
import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.addons.tracking.Tracker

/**
 * Class to handle track dispatching.
 *
 * @property behaviour Tracking behaviour used to send the tracks.
 * @property baseData Initial TrackerData to be sent in all track sent by this class.
 * @property sendToCommunication Boolean flag to indicate if the track handled by this instance should be delivered to the communication [CardFormCommunication] object
 * @property meliDataTracker Tracker for MeliData tracks
 */
internal class CardFormTracker(
    baseData: TrackerData,
    private val behaviour: TrackingBehaviour,
    val sendToCommunication: Boolean,
    private val meliDataTracker: MeliDataTracker
) : TrackSender, NetworkEventListener {

    /**
     * Base fields for every track; a null product id is sent as the text NOT PROVIDED.
     */
    internal val commonData = HashMap<String, Any?>().apply {
        put("flow_id", baseData.flowId)
        put("session_id", baseData.sessionId)
        put("product_id", baseData.productId ?: "NOT PROVIDED")
    }

    /**
     * Works on a copy so per-track fields never leak into commonData; track fields override common
     * keys.
     */
    private fun trackWithCommonData(track: TrackEvent, callback: TrackDataMapCallback) {
        val data = commonData.toMutableMap()
        if (track is CardFormTrack) {
            track.fillData(data)
        }
        callback(data)
    }

    internal fun sendTrack(track: TrackEvent, data: Map<String, Any?>, eventType: Track.Type) {
        // GA tracks also go to Google Analytics; every track also goes to the custom tracker.
        val tracker = if (track.isTrackGA) {
            listOf(Tracker.GOOGLE_ANALYTICS_V2, Tracker.CUSTOM)
        } else {
            listOf(Tracker.CUSTOM)
        }
        // MELIDATA is always the main tracker, whatever the event type.
        val builder = Track.Builder(Tracker.MELIDATA, TRACK_BUILD_CONTEXT, eventType, track.pathEvent)
            .addTrackers(tracker)
            .addData(data)
        behaviour.track(builder.build())
    }

    fun trackMelidata(track: TrackEvent) {
        trackWithCommonData(track, TrackCallback(this, track, TrackCallback.MELIDATA))
    }

    fun trackEvent(track: TrackEvent) {
        trackWithCommonData(track, TrackCallback(this, track, TrackCallback.EVENT))
    }

    fun trackView(track: TrackEvent) {
        trackWithCommonData(track, TrackCallback(this, track, TrackCallback.VIEW))
    }

    companion object {
        internal const val TRACK_BUILD_CONTEXT = "CARD_FORM"
    }

    /**
     * Network events are always sent as MeliData tracks with common data.
     */
    override fun networkEvent(networkTrackData: NetworkTrackData) {
        trackMelidata(NetworkTrack(networkTrackData))
    }
}
