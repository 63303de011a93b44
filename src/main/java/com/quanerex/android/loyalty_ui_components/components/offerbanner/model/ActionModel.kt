/*
 * Carries the banner's link, read from the JSON key "link" and reported in bindOfferBanner's show
 * event.
 */
package com.quanerex.android.loyalty_ui_components.components.offerbanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionModel(
        @SerializedName("link")
        val link: String? = null
)
