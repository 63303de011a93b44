/*
 * A Gson-mapped implementation of OfferBannerData, the type that bindOfferBanner reads, which
 * supplies its four properties from JSON. level is extra to that interface, defaults to 0 and is
 * not read by bindOfferBanner.
 */
package com.quanerex.android.loyalty_ui_components.components.offerbanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OfferBannerModel(
        @SerializedName("action")
        override val actionModel: ActionModel? = null,
        @SerializedName("accessibility_text")
        override val accessibilityText: String? = null,
        @SerializedName("banner")
        override val bannerModel: BannerModel? = null,
        @SerializedName("icon_offer")
        override val iconOfferModel: IconOfferModel? = null,
        @SerializedName("level")
        val level: Int? = 0
) :  OfferBannerData
