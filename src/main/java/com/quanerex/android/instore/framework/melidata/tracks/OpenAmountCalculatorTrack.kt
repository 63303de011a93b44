/*
 * Sends a view track for the open-amount calculator screen.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

internal class OpenAmountCalculatorTrack(
    private val trackingInfo: TrackingInfo?
) : ViewTrackData(path = "/instore/open_amount/calculator") {
    /**
     * The extra data is only the unknownEntries of TrackingInfo.getOrDefault applied to the
     * nullable trackingInfo.
     */
    override fun getExtraData(): Map<String, Any> = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
}
