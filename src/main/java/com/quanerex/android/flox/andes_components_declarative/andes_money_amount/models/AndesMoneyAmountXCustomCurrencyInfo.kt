package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Gson maps JSON keys through the SerializedName values, so renaming a property is safe but
 * changing a key breaks parsing. Since every property also goes through Java serialization, any
 * new field needs a Serializable type. Gson may skip the Kotlin constructor, so missing keys could
 * leave non-null Strings null.
 */
@Model
data class AndesMoneyAmountXCustomCurrencyInfo(
    /**
     * Character use to separate integer and decimal parts of the amount
     **/
    @SerializedName("decimal_separator")
    var decimalSeparator: String,
    /**
     * Character use to separate each thousand on integer part
     **/
    @SerializedName("thousand_separator")
    var thousandsSeparator: String,
    /** Symbol of the currency **/
    @SerializedName("symbol")
    var currencySymbol: String,
    /** Iso code of the currency **/
    @SerializedName("iso_code")
    var currencyIso: String,
    /** Max amount of decimals to display **/
    @SerializedName("max_decimals")
    var maxDecimals: Int,
    /** TalkBack text when the amount has 1 decimal **/
    @SerializedName("accessibility_cents")
    var decimalSingularDescription: String,
    /** TalkBack text when the amount has 0 or more than 1 decimal **/
    @SerializedName("accessibility_cents_plural")
    var decimalPluralDescription: String,
    /** TalkBack text when the amount is 1 and left part (integer part) **/
    @SerializedName("accessibility_fraction")
    var amountSingularDescription: String,
    /** TalkBack text when the amount is 0 or greater than 1 and left part (integer part) **/
    @SerializedName("accessibility_fraction_plural")
    var amountPluralDescription: String,
    /** Icon of the currency **/
    @SerializedName("icon_image")
    var icon: String? = null,
): Serializable
