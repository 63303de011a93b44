package com.mercadopago.android.px.tracking.internal

import com.mercadopago.android.px.addons.BehaviourProvider
import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.internal.tracking.DefaultTrackingRepository

/**
 * Sends each event's track through the integrator's tracking behaviour. Unless the event opts
 * out, the data of the current tracking session is added first (values the event sets win).
 */
open class Tracker2(private val trackingRepository: DefaultTrackingRepository) : Tracker {

    override fun track(event: TrackEvent2) {
        val track = event.track
        val data = LinkedHashMap<String, Any?>()
        if (event.shouldAddSessionData) {
            data.putAll(trackingRepository.getSessionData())
        }
        track.data?.let { data.putAll(it) }
        val toSend = Track.Builder(track.tracker, track.applicationContext, track.type, track.path)
            .addTrackers(track.trackers)
            .addData(data)
            .addExperiments(if (event.shouldTrackExperimentsLabel) track.experiments else null)
            .build()
        BehaviourProvider.getTrackingBehaviour(track.applicationContext).track(toSend)
    }
}
