/*
 * Holds the settings for a simple money-amount brick: one required amount plus optional display
 * options such as the currency code, size, colour, masking, decimals, suffix and animation. Gson
 * fills the properties from JSON, and @SerializedName maps several snake_case keys onto camelCase
 * properties. equals and hashCode cover the same eighteen properties, so instances that are equal
 * also hash alike. update merges a partial copy of this type into the existing instance in place,
 * which is why every property is a var.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * A null property means "not set". Because update skips nulls, an incoming update can set a field
 * but can never clear it back to null.
 */
@Model
data class AndesMoneyAmountSimpleXBrickData(
    var amount: AndesMoneyAmountXAmount,
    @SerializedName("iso_code") var currency: String? = null,
    var country: String? = null,
    var sign: String? = null,
    var size: String? = null,
    var hierarchy: String? = null,
    var format: String? = null,
    var color: String? = null,
    var masked: Boolean? = null,
    var enabled: Boolean? = null,
    @SerializedName("show_strikethrough") var strikethrough: Boolean? = null,
    var suffix: String? = null,
    @SerializedName("accessibility_suffix") var accessibilitySuffix: String? = null,
    @SerializedName("show_zeros_decimal") var showZerosDecimal: Boolean? = null,
    @SerializedName("show_decimals") var showDecimals: Boolean? = null,
    var autoscale: Boolean? = null,
    @SerializedName("is_animated") var isAnimated: Boolean? = null,
    var customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo? = null
) : Serializable,
    Updatable<AndesMoneyAmountSimpleXBrickData>,
    ComposeBrickBuilder {

    /**
     * The identity check short-circuits first. Kotlin's == on nullable properties is null-safe, so
     * two nulls count as equal, while null and false differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AndesMoneyAmountSimpleXBrickData) return false

        // amount is compared through its own equals, so the result depends on how
        // AndesMoneyAmountXAmount defines equality.
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (country != other.country) return false
        if (sign != other.sign) return false
        if (size != other.size) return false
        if (hierarchy != other.hierarchy) return false
        if (format != other.format) return false
        if (color != other.color) return false
        if (masked != other.masked) return false
        if (enabled != other.enabled) return false
        if (strikethrough != other.strikethrough) return false
        if (suffix != other.suffix) return false
        if (accessibilitySuffix != other.accessibilitySuffix) return false
        if (showZerosDecimal != other.showZerosDecimal) return false
        if (showDecimals != other.showDecimals) return false
        if (autoscale != other.autoscale) return false
        if (isAnimated != other.isAnimated) return false
        if (customCurrencyInfo != other.customCurrencyInfo) return false

        return true
    }

    /**
     * This folds the same eighteen properties as equals with the multiplier 31, and a null adds 0.
     * For example, with amount hashing to A and everything else null, the result is A times 31 to
     * the 17th power, wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
        // amount is non-nullable, so it needs no null fallback.
        var result = amount.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (sign?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (masked?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (strikethrough?.hashCode() ?: 0)
        result = 31 * result + (suffix?.hashCode() ?: 0)
        result = 31 * result + (accessibilitySuffix?.hashCode() ?: 0)
        result = 31 * result + (showZerosDecimal?.hashCode() ?: 0)
        result = 31 * result + (showDecimals?.hashCode() ?: 0)
        result = 31 * result + (autoscale?.hashCode() ?: 0)
        result = 31 * result + (isAnimated?.hashCode() ?: 0)
        result = 31 * result + (customCurrencyInfo?.hashCode() ?: 0)
        return result
    }

    // The amount is always replaced; every other field only when the update carries a value.
    override fun update(updateData: AndesMoneyAmountSimpleXBrickData?) {
        // A null update leaves every field untouched.
        if (updateData != null) {
            // Because amount is non-nullable, it is reassigned on every update, even when the
            // value is unchanged.
            amount = updateData.amount
            updateData.currency?.let { currency = it }
            updateData.country?.let { country = it }
            updateData.size?.let { size = it }
            updateData.format?.let { format = it }
            updateData.sign?.let { sign = it }
            updateData.hierarchy?.let { hierarchy = it }
            updateData.color?.let { color = it }
            updateData.suffix?.let { suffix = it }
            updateData.showZerosDecimal?.let { showZerosDecimal = it }
            updateData.showDecimals?.let { showDecimals = it }
            updateData.strikethrough?.let { strikethrough = it }
            updateData.enabled?.let { enabled = it }
            // let fires on any non-null value, including false. For example, masked=false
            // overwrites an earlier true, while an absent (null) masked keeps the previous value.
            updateData.masked?.let { masked = it }
            updateData.autoscale?.let { autoscale = it }
            updateData.accessibilitySuffix?.let { accessibilitySuffix = it }
            updateData.isAnimated?.let { isAnimated = it }
            // customCurrencyInfo is replaced as a whole object, not merged field by field.
            updateData.customCurrencyInfo?.let { customCurrencyInfo = it }
        }
    }

    companion object {
        /**
         * A compile-time constant naming this brick's type; being const, it can be used in
         * annotations and in when branches.
         */
        const val TYPE = "flox:andes_x_money_amount"
    }
}
