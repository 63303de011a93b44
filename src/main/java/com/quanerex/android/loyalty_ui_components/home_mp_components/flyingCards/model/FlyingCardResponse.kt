/*
 * Makes a flying-card model usable as home content whose tracking payload is the eventData map
 * from the constructor, with no tracks and no experiments.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.flyingCards.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.flyingCards.model.FlyingCardModel
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
data class FlyingCardResponse(private val eventData: Map<String, Any>) : FlyingCardModel(),
    TrackingPayload, HomeContent {

    /**
     * eventData is private, so this getter is the only way to read it; as a data-class property it
     * also drives equals and hashCode.
     */
    override fun getData(): Map<String, Any> = eventData

    override fun getTracks(): MutableList<TrackType2>? = null

    override fun getExperiments(): MutableMap<Any?, Any?> = HashMap()
}
