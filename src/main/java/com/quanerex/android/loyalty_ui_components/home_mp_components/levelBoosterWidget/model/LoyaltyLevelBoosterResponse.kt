/*
 * Holds the optional header, body, footer and tracking parts of a level booster widget as home
 * content. It also acts as its own tracking payload, which takes its data only from the tracking
 * part.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.model.LoyaltyLevelBoosterBodyResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.LoyaltyLevelBoosterFooterResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyLevelBoosterHeaderResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
data class LoyaltyLevelBoosterResponse(

    val header: LoyaltyLevelBoosterHeaderResponse?,

    val body: LoyaltyLevelBoosterBodyResponse?,

    val footer: LoyaltyLevelBoosterFooterResponse?,

    val tracking: Tracking?
) : HomeContent, TrackingPayload {

    /**
     * No experiments or tracks are supplied, so only getData carries a payload.
     */
    override fun getExperiments(): MutableMap<String, Any>? = null

    override fun getTracks(): MutableList<TrackType2>? = null

    override fun getData(): MutableMap<String, Any>? {
        // An empty event map is turned into null, just like missing tracking, so this returns
        // either null or a non-empty map.
        return tracking?.getEventData()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Checks the same four properties that the data class's generated hashCode uses, so equal
     * objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as LoyaltyLevelBoosterResponse

        if (header != other.header) return false
        if (body != other.body) return false
        if (footer != other.footer) return false
        if (tracking != other.tracking) return false

        return true
    }

    companion object {
        const val VERSION = 1
    }
}
