/*
 * Wraps the loyalty cross-sell widget model as home content that also carries tracking data. The
 * seven display parameters pass unchanged to LoyaltyCrossSellWidgetModel. eventData is the only
 * extra state: it becomes a public property and is returned as the tracking payload.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ContentCardsModel
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ContentDiscounts
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.WidgetHeader
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.models.TrackingInfo
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
class CrossSellingWidgetResponse(
    header: WidgetHeader,
    disclaimer: LabelModel?,
    level: Int,
    button: LoyaltyButtonModel?,
    contentCards: ContentCardsModel,
    contentDiscounts: ContentDiscounts,
    trackingInfo: TrackingInfo?,
    val eventData: Map<String, Any>
) : LoyaltyCrossSellWidgetModel(
    header,
    disclaimer,
    level,
    button,
    contentCards,
    contentDiscounts,
    trackingInfo
), TrackingPayload, HomeContent {

    /**
     * Returns the same map passed to the constructor.
     */
    override fun getData(): Map<String, Any> = eventData

    /**
     * This payload reports null rather than an empty list of tracks.
     */
    override fun getTracks(): MutableList<TrackType2>? = null

    /**
     * A fresh empty HashMap is built on every call, so changes a caller makes never show up in a
     * later call.
     */
    override fun getExperiments(): MutableMap<Any?, Any?> = HashMap()

    companion object {
        // A compile-time constant, readable without an instance.
        const val VERSION = 4
    }
}
