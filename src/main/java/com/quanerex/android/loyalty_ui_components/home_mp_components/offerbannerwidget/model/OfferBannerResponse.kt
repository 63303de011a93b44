/*
 * Holds offer banner fields that Gson fills from the JSON keys in the annotations, and exposes
 * them through the banner data, home content and tracking payload interfaces, so one parsed object
 * serves both display and tracking.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.offerbanner.model.ActionModel
import com.quanerex.android.loyalty_ui_components.components.offerbanner.model.BannerModel
import com.quanerex.android.loyalty_ui_components.components.offerbanner.model.IconOfferModel
import com.quanerex.android.loyalty_ui_components.components.offerbanner.model.OfferBannerData
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

import java.util.HashMap

@Model
data class OfferBannerResponse(
    @SerializedName("action") override val actionModel: ActionModel? = null,
    @SerializedName("accessibility_text") override val accessibilityText: String? = null,
    @SerializedName("banner") override val bannerModel: BannerModel? = null,
    @SerializedName("icon_offer") override val iconOfferModel: IconOfferModel? = null,
    @SerializedName("component_id") val componentId: String? = "",
    @SerializedName("event_data") private val eventData: Map<String, Any>? = HashMap()

) : OfferBannerData, HomeContent, TrackingPayload {

    /**
     * Passes the parsed event map through unchanged; the type allows null.
     */
    override fun getData(): Map<String, Any>? = eventData

    /**
     * Builds a new empty map on each call, so no experiments are reported and a caller's edits are
     * not kept.
     */
    override fun getExperiments(): MutableMap<Any?, Any?> = HashMap()

    /**
     * Supplies no track list; callers get null rather than an empty list.
     */
    override fun getTracks(): MutableList<TrackType2>? = null

    companion object {
        const val VERSION = 1
    }
}
