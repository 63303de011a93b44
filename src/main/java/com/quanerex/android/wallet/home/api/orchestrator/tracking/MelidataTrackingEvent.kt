/*
 * Adapts one MelidataTrack and a fixed data map into a TrackingPayload with no experiments.
 */
package com.quanerex.android.wallet.home.api.orchestrator.tracking

import com.quanerex.android.wallet.home.api.tracking.MelidataTrack
import com.quanerex.android.wallet.home.api.tracking.TrackType
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

internal class MelidataTrackingEvent(

    private val melidataTrack: MelidataTrack,

    private val eventData: Map<String, Any>

) : TrackingPayload {

    /**
     * Builds a new list on each call, so a caller that changes it leaves later calls unaffected.
     */
    override fun getTracks(): MutableList<TrackType> = mutableListOf(melidataTrack)

    override fun getData(): Map<String, Any> = eventData

    override fun getExperiments(): Map<String, Any> = hashMapOf()

}
