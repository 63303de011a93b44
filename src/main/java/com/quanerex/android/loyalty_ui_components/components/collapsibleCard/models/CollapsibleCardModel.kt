/*
 * Maps the JSON of a collapsible card to a model that ComponentModelMarker marks as a component.
 */
package com.quanerex.android.loyalty_ui_components.components.collapsibleCard.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

/**
 * All fields are nullable, backgroundColor stays a raw string, and loyaltyCollapsibleTrack comes
 * from the loyalty_track key with the card's tracking data.
 */
@Model
data class CollapsibleCardModel(
    @SerializedName("heading_label")
    val headingLabel: LabelModel?,
    @SerializedName("items")
    val items: List<CollapsibleCardItem>?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("loyalty_track")
    val loyaltyCollapsibleTrack: LoyaltyCollapsibleTrack?
) : ComponentModelMarker
