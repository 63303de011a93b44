/*
 * Groups the label parts of a gradient widget's price (currency, price, period and two
 * descriptions) plus a pill. The pill type comes from the crossselling models package, not the
 * PillModel in this package. Equality and hashing cover the same six fields in the same order.
 */
package com.quanerex.android.loyalty_ui_components.components.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class WidgetGradientPricingModel(
    @SerializedName("currency") val currency: LabelModel?,
    @SerializedName("price") val price: LabelModel?,
    @SerializedName("period") val period: LabelModel?,
    @SerializedName("description") val description: LabelModel?,
    @SerializedName("top_description") val topDescription: LabelModel?,
    @SerializedName("pill") val pill: com.quanerex.android.loyalty_ui_components.components.crossselling.models.PillModel?)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetGradientPricingModel) return false
        return currency == other.currency &&
                price == other.price &&
                period == other.period &&
                description == other.description &&
                topDescription == other.topDescription &&
                pill == other.pill
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. So with only pill set, the result is simply pill's hash.
        var result = currency.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + topDescription.hashCode()
        result = 31 * result + pill.hashCode()
        return result
    }
}
