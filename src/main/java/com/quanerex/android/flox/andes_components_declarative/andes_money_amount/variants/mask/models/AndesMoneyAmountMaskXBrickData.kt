/*
 * Holds the settings for a masked money amount brick, filled from JSON where the @SerializedName
 * annotations map snake_case keys such as "iso_code" and "show_strikethrough" onto Kotlin property
 * names. Every property is a var, so update changes the same instance in place. Incoming data is
 * merged field by field, not swapped in whole.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class AndesMoneyAmountMaskXBrickData(
    var amount: AndesMoneyAmountXAmount,
    @SerializedName("iso_code")
    var currency: String? = null,
    var country: String? = null,
    var sign: String? = null,
    var size: String? = null,
    var hierarchy: String? = null,
    var format: String? = null,
    var color: String? = null,
    var masked: Boolean? = null,
    var enabled: Boolean? = null,
    @SerializedName("show_strikethrough")
    var strikethrough: Boolean? = null,
    var suffix: String? = null,
    @SerializedName("accessibility_suffix")
    var accessibilitySuffix: String? = null,
    @SerializedName("show_zeros_decimal")
    var showZerosDecimal: Boolean? = null,
    @SerializedName("show_decimals")
    var showDecimals: Boolean? = null,
    var autoscale: Boolean? = null,
    @SerializedName("is_animated")
    var isAnimated: Boolean? = null,
    var customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo? = null,
    @SerializedName("right_content_brick_id")
    var rightContentBrickId: String? = null,
    @SerializedName("on_masked")
    var onMasked: FloxEvent<*>? = null
) : Serializable, Updatable<AndesMoneyAmountMaskXBrickData>, ComposeBrickBuilder {
    /**
     * Merges a partial update. Each optional field takes the incoming value only when it is
     * non-null, so an update can set or change a field but never clear it back to null. For
     * example, if the current color is "red", an update with a null color keeps "red", and an
     * update with "blue" gives "blue".
     */
    override fun update(updateData: AndesMoneyAmountMaskXBrickData?) {
        // A null update leaves every field as it was.
        if (updateData != null) {
            // The amount has a non-null type, so it is always replaced rather than merged with ?:.
            amount = updateData.amount
            currency = updateData.currency ?: currency
            country = updateData.country ?: country
            size = updateData.size ?: size
            format = updateData.format ?: format
            sign = updateData.sign ?: sign
            hierarchy = updateData.hierarchy ?: hierarchy
            color = updateData.color ?: color
            suffix = updateData.suffix ?: suffix
            showZerosDecimal = updateData.showZerosDecimal ?: showZerosDecimal
            showDecimals = updateData.showDecimals ?: showDecimals
            strikethrough = updateData.strikethrough ?: strikethrough
            enabled = updateData.enabled ?: enabled
            masked = updateData.masked ?: masked
            autoscale = updateData.autoscale ?: autoscale
            isAnimated = updateData.isAnimated ?: isAnimated
            accessibilitySuffix = updateData.accessibilitySuffix ?: accessibilitySuffix
            customCurrencyInfo = updateData.customCurrencyInfo ?: customCurrencyInfo
            rightContentBrickId = updateData.rightContentBrickId ?: rightContentBrickId
            onMasked = updateData.onMasked ?: onMasked
        }
    }

    companion object {
        /**
         * A compile-time constant, read as AndesMoneyAmountMaskXBrickData.TYPE without an
         * instance.
         */
        const val TYPE = "flox:andes_x_money_amount_mask"
    }
}
