/*
 * Holds the JSON-mapped data for a text box component: a label, a gradient background, a button
 * read from the "loyal_button" key, accessibility text, a logo image, and alignment and font kept
 * as raw strings. Its toString, equals and hashCode each cover all seven private fields in the
 * same order, giving the class value semantics.
 */
package com.quanerex.android.loyalty_ui_components.components.textBox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ImageDataModel
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.GradientModel
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel

/**
 * Only textboxLabel lacks a default, so Kotlin callers must pass it explicitly, though it may
 * still be null; the other six fall back to null.
 */
@Model
class TextBoxModel(
    @SerializedName("textbox_label")
    private val textboxLabel: LabelModel?,
    @SerializedName("background")
    private val background: GradientModel? = null,
    @SerializedName("loyal_button")
    private val loyalButton: LoyaltyButtonModel? = null,
    @SerializedName("accessibility_text")
    private val accessibilityText: String? = null,
    @SerializedName("logo")
    private val logo: ImageDataModel? = null,
    @SerializedName("text_alignment")
    private val textAlignment: String? = null,
    @SerializedName("font")
    private val font: String? = null
) : ComponentModelMarker {
    override fun toString(): String {
        return "TextBoxModel(textboxLabel=$textboxLabel, background=$background, loyalButton=$loyalButton, accessibilityText=$accessibilityText, logo=$logo, textAlignment=$textAlignment, font=$font)"
    }

    /**
     * Two boxes are equal only when every field matches, and the raw alignment and font strings
     * are compared exactly, so "center" and "CENTER" make different models.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBoxModel) return false

        if (textboxLabel != other.textboxLabel) return false
        if (background != other.background) return false
        if (loyalButton != other.loyalButton) return false
        if (accessibilityText != other.accessibilityText) return false
        if (logo != other.logo) return false
        if (textAlignment != other.textAlignment) return false
        if (font != other.font) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold with 0 for nulls, so an instance with every field null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = textboxLabel?.hashCode() ?: 0
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (loyalButton?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (textAlignment?.hashCode() ?: 0)
        result = 31 * result + (font?.hashCode() ?: 0)
        return result
    }
}
