/*
 * Holds the JSON-mapped data for a pricing component: three optional labels, a pill, accessibility
 * text, a gradient background and a button. Gson maps each one from its SerializedName key. All
 * seven properties are private and nullable, so the shown code reaches them only through value
 * equality, hashing and the string form, which all walk the same fields in the same order.
 */
package com.quanerex.android.loyalty_ui_components.components.pricingComponent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.PillModel
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.GradientModel
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel

/**
 * Every property defaults to null, so an instance built with no arguments is valid and equals any
 * other all-null instance.
 */
@Model
class PricingComponentModel(
    @SerializedName("pricing_top_label")
    private val pricingTopLabel: LabelModel? = null,

    @SerializedName("pricing_middle_label")
    private val pricingMiddleLabel: LabelModel? = null,

    @SerializedName("pricing_lower_label")
    private val pricingLowerLabel: LabelModel? = null,

    @SerializedName("pricing_pill")
    private val pricingPill: PillModel? = null,

    @SerializedName("accessibility_text")
    private val accessibilityText: String? = null,

    @SerializedName("background")
    private val background: GradientModel? = null,

    @SerializedName("loyalty_button")
    private val loyaltyButton: LoyaltyButtonModel? = null
) : ComponentModelMarker {

    /**
     * Compares field by field using each nested model's own equals, so two instances match only
     * when all seven properties are equal, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricingComponentModel) return false

        if (pricingTopLabel != other.pricingTopLabel) return false
        if (pricingMiddleLabel != other.pricingMiddleLabel) return false
        if (pricingLowerLabel != other.pricingLowerLabel) return false
        if (pricingPill != other.pricingPill) return false
        if (accessibilityText != other.accessibilityText) return false
        if (background != other.background) return false
        if (loyaltyButton != other.loyaltyButton) return false

        return true
    }

    /**
     * Folds the seven hashes with the multiply-by-31 step and counts null as 0, so equal instances
     * hash alike; with only accessibilityText set to "a" (hash 97) the result goes 97, 3007, then
     * 93217.
     */
    override fun hashCode(): Int {
        var result = pricingTopLabel?.hashCode() ?: 0
        result = 31 * result + (pricingMiddleLabel?.hashCode() ?: 0)
        result = 31 * result + (pricingLowerLabel?.hashCode() ?: 0)
        result = 31 * result + (pricingPill?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (loyaltyButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PricingComponentModel(pricingTopLabel=$pricingTopLabel, pricingMiddleLabel=$pricingMiddleLabel, pricingLowerLabel=$pricingLowerLabel, pricingPill=$pricingPill, accessibilityText=$accessibilityText, background=$background, loyaltyButton=$loyaltyButton)"
    }
}
