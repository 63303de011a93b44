/*
 * Carries a gradient widget's title, pricing, gradient colour, divider switch, accessibility text
 * and optional image, mapped from JSON by the serialized names and exposed as a ComponentModel2.
 * Equality and hashing both use all six fields, so equal instances hash alike.
 */
package com.quanerex.android.loyalty_ui_components.components.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ImageDataModel

@Model
 data class WidgetGradient(
    @SerializedName("title") val title: LabelModel?,
    @SerializedName("pricing") val pricing: WidgetGradientPricingModel?,
    @SerializedName("gradient_color") val gradientModel: GradientModel?,
    @SerializedName("show_divider") val showDivider: Boolean,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("image_data") val imageDataModel: ImageDataModel? = null,
) : ComponentModel2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetGradient) return false
        return title == other.title &&
                pricing == other.pricing &&
                gradientModel == other.gradientModel &&
                showDivider == other.showDivider &&
                accessibilityText == other.accessibilityText &&
                imageDataModel == other.imageDataModel
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0, so null fields add nothing. With every
        // nullable field null and showDivider true, the steps give 0, 0, 0, 1231, 38161 and
        // finally 1182991.
        var result = title.hashCode()
        result = 31 * result + pricing.hashCode()
        result = 31 * result + gradientModel.hashCode()
        result = 31 * result + showDivider.hashCode()
        result = 31 * result + accessibilityText.hashCode()
        result = 31 * result + imageDataModel.hashCode()
        return result
    }
}
