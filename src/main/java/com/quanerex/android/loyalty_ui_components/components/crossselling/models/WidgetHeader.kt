/*
 * Holds the header of a cross-selling widget, filled by Gson from JSON keys such as has_divider
 * and paddings.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.custom.model.EdgeInsets
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

/**
 * Only title is non-nullable; subtitle, logo, divider flag and accessibility text are nullable,
 * and only paddings has a default of null.
 */
@Model
data class WidgetHeader(
    @SerializedName("title")
    val title: LabelModel,
    @SerializedName("subtitle")
    val subtitle: LabelModel?,
    @SerializedName("logo")
    val logo: LogoModel?,
    @SerializedName("has_divider")
    val isDivider: Boolean?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("paddings")
    val paddings: EdgeInsets? = null
)
