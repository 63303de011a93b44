/*
 * Sends a view track for the product selection screen.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

internal class ProductSelectionTrack(
    private val trackingInfo: TrackingInfo?
) : ViewTrackData(path = "/instore/product_selection") {
    /**
     * Like the other TrackingInfo tracks, this sends only the unknownEntries from
     * TrackingInfo.getOrDefault on the nullable trackingInfo.
     */
    override fun getExtraData(): Map<String, Any> = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
}
