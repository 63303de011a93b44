/*
 * Sends each network event to MeliDataTracker as an app track on /card_form/networking, tagged
 * with the flow, product and session ids held in the mutable flowData. The use cases replace
 * flowData before each repository call, keeping its sessionId, so later events carry the new flow
 * and product ids.
 */
package com.quanerex.android.mobileactions.track

import com.quanerex.android.cardform.tracks.TrackerData
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class NetworkingTracker(private val tracker: MeliDataTracker, sessionId: String): NetworkEventListener {

    /**
     * Flow and product ids start empty; only sessionId comes from the constructor.
     */
    var flowData: TrackerData = TrackerData(flowId = "", sessionId = sessionId, productId = "")

    override fun networkEvent(networkTrackData: NetworkTrackData) {
        val trackingOptional = TrackType.APP to "/card_form/networking"
        val (type, path) = trackingOptional
        val eventData = networkTrackData.toMap()

        TrackBuilder(type, path)
            .withApplicationContext("card_form")
            .withData(
                buildMap {
                    put("flow_id", flowData.flowId)
                    put("product_id", flowData.productId.orEmpty())
                    put("session_id", flowData.sessionId)
                    // Added last, so event keys named flow_id, product_id or session_id overwrite
                    // the flow values.
                    putAll(eventData)
                }
            )
            .send()
    }

    companion object
}
