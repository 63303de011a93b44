/*
 * Wraps one track and a fixed data map as a tracking payload. Each getTracks call builds a new
 * list holding that single track.
 */
package com.quanerex.android.wallet.home.api.orchestrator.tracking

import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

internal class MelidataTrackingEvent(

    private val melidataTrack: MelidataTrack2,

    private val eventData: Map<String, Any>

) : TrackingPayload {

    override fun getTracks(): MutableList<TrackType2> = mutableListOf(melidataTrack)

    override fun getData(): Map<String, Any> = eventData

    /**
     * Experiments are always empty, as a new map on each call.
     */
    override fun getExperiments(): Map<String, Any> = hashMapOf()

}
