/*
 * Sends a start-checkout event from the open-amount calculator.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.EventTrackData

internal class OpenAmountStartCheckoutTrack(
    private val trackingInfo: TrackingInfo?
) : EventTrackData(path = "/instore/open_amount/calculator/start_checkout") {
    /**
     * As in the other tracks here, trackingInfo goes through TrackingInfo.getOrDefault and only
     * its unknownEntries are sent.
     */
    override fun getExtraData(): Map<String, Any> = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
}
