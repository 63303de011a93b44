/*
 * Holds one buy-level benefit, filled by Gson from the JSON keys icon, description and
 * accessibility_text.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.LogoModel
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

/**
 * Every field is nullable, so a benefit can leave out any of its keys.
 */
@Model
data class BuyLevelBenefitModel(
    @SerializedName("icon")
    val icon: LogoModel?,
    @SerializedName("description")
    val description: LabelModel?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
