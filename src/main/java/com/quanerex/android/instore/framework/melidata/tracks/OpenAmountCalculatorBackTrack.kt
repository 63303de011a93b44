/*
 * Sends a back event under the open-amount calculator path.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.EventTrackData

internal class OpenAmountCalculatorBackTrack(
    private val trackingInfo: TrackingInfo?
) : EventTrackData(path = "/instore/open_amount/calculator/back") {
    /**
     * The nullable trackingInfo goes through TrackingInfo.getOrDefault, and only that result's
     * unknownEntries map is sent as extra data.
     */
    override fun getExtraData(): Map<String, Any> = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
}
