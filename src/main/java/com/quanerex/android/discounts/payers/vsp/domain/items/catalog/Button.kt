/*
 * Holds a button's label, accessibility text, link and type under the JSON keys given by
 * SerializedName; tracking has no such annotation and may be null.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.catalog

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo

@Model
data class Button(
    @SerializedName("label") val label: String,
    @SerializedName("accessibility_text") val accessibilityText: String,
    @SerializedName("link") val link: String,
    @SerializedName("type") val type: String,
    val tracking: VSPTrackingInfo?
)
