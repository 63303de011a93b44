/*
 * Describes the body of the buy-level widget, made of an optional title, its benefits and
 * accessibility text, all read from JSON.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

/**
 * benefitList is read from the JSON key benefits, and data class equality compares the list
 * element by element.
 */
@Model
data class BuyLevelWidgetBodyModel(
    @SerializedName("title") val title: LabelModel?,
    @SerializedName("benefits") val benefitList: List<BuyLevelBenefitModel>,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
