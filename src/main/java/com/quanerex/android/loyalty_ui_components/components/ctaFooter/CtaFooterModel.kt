/*
 * Describes a call-to-action footer as label, text styling and a link, mapped from JSON by Gson.
 */
package com.quanerex.android.loyalty_ui_components.components.ctaFooter

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModel

/**
 * Every property defaults to null, so the model can be built with no arguments; it implements
 * ComponentModel so it can be passed wherever component models are expected.
 */
@Model
data class CtaFooterModel(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("text_size")
    val textSize: Int? = null,
    @SerializedName("font")
    val font: String? = null,
    @SerializedName("link")
    val link: String? = null
) : ComponentModel
