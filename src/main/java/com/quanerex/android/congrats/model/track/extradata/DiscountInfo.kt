/*
 * Carries a discount's campaign details as extra tracking data and exposes them as a key-value
 * map.
 */
package com.quanerex.android.congrats.model.track.extradata

import com.quanerex.android.congrats.model.action.Action
import com.quanerex.android.congrats.model.track.TrackableElement

data class DiscountInfo(
    val campaignId: String = "",
    val campaignIndex: String = "0",
    val action: Action
) : TrackExtraData, TrackableElement {
    /**
     * Built once at construction from the two campaign fields; the action is not put into the map.
     */
    override val trackingData: Map<String, Any> = mapOf(
        "campaign_id" to campaignId,
        "campaign_index" to campaignIndex
    )
}
