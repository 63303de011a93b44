/*
 * Wraps a map of event data as a buy-level widget model that also serves as home content and as a
 * tracking payload, exposing that map as its data.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetModel
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
data class BuyLevelWidgetResponse(
    private val eventData: Map<String, Any>
): LoyaltyBuyLevelWidgetModel(), HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 2
    }

    override fun getExperiments(): Map<*, *> = HashMap<String, Any>()

    /**
     * Returns the map only when its runtime type counts as mutable; any read-only map yields null.
     */
    override fun getData(): Map<String, Any>? = if (eventData is MutableMap<String, Any>) eventData else null

    override fun getTracks(): List<TrackType2>? = null
}
