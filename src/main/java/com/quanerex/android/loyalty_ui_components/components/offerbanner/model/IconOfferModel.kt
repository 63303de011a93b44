/*
 * Holds the image endpoint that bindOfferBanner loads into the icon view. A null endpoint skips
 * loading.
 */
package com.quanerex.android.loyalty_ui_components.components.offerbanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IconOfferModel(
        @SerializedName("image")
        val image: String? = null
)
