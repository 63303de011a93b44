/*
 * Groups flying cards into a carousel model read from JSON, with an optional offset and image
 * spacing alongside the FlyingCardModel list.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

/**
 * All four fields are nullable and default to null.
 */
@Model
data class FlyingCardsCarrouselModel(
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("cards") val cards: List<FlyingCardModel>? = null,
    @SerializedName("accessibility_text") val accessibilityText: String? = null,
    @SerializedName("image_spacing") val imageSpacing: Int? = null,
) : ComponentModelMarker
