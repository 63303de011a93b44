/*
 * Describes the status part of a points box as Gson-mapped JSON fields, all nullable, that supply
 * the display properties of LoyaltyComponentModel: title and subtitle texts, an image URL, a
 * progress model, an action button, accessibility text and a long-title flag.
 */
package com.quanerex.android.loyalty_ui_components.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.LoyaltyComponentModel
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyProgressDataModel
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyTextDataModel

import java.io.Serializable

/**
 * The JSON key "action" maps to button and "img" to imageUrl, so renaming either Kotlin property
 * keeps the wire names unchanged.
 */
@Model
data class LoyaltyPointsComponentStatusBrickData(
    @SerializedName("accessibility_text")
    override val accessibilityText: String?,
    @SerializedName("action")
    override val button: LoyaltyButtonModel?,
    @SerializedName("img")
    override val imageUrl: String?,
    @SerializedName("long_title")
    override val longTitle: Boolean?,
    @SerializedName("progress")
    override val progress: LoyaltyProgressDataModel?,
    @SerializedName("subtitle")
    override val subtitle: LoyaltyTextDataModel?,
    @SerializedName("title")
    override val title: LoyaltyTextDataModel?,
) : Serializable, LoyaltyComponentModel
