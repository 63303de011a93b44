/*
 * Carries the crypto money amount brick's data as read by Gson, mapping snake_case JSON keys
 * through SerializedName, and merges later partial updates into the same instance. Every field but
 * amount is nullable and mutable, so an update may carry only the fields it changes. The untyped
 * update casts its argument and hands it to the typed merge.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class AndesMoneyAmountCryptoXBrickData(
    var amount: AndesMoneyAmountXAmount,
    @SerializedName("iso_code")
    var currency: String? = null,
    var size: String? = null,
    var sign: String? = null,
    var color: String? = null,
    @SerializedName("show_strikethrough")
    var showStrikethrough: Boolean? = null,
    var enabled: Boolean? = null,
    @SerializedName("custom_currency_info")
    var customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo? = null,
    @SerializedName("show_logo")
    var showLogo: Boolean? = null,
    @SerializedName("crypto_logo")
    var logoCrypto: String? = null,
    var autoscale: Boolean? = null,
) : Serializable, Updatable<Any>, ComposeBrickBuilder {

    /**
     * A null argument passes the nullable cast and the merge then does nothing; a non-null object
     * of another type makes the cast throw ClassCastException.
     */
    override fun update(data: Any?) = update(data as AndesMoneyAmountCryptoXBrickData?)

    /**
     * Merges field by field: a null field in updateData keeps the current value, so an update
     * cannot reset a field to null. For example, an update holding only size "large" changes size
     * and amount and leaves color as it was.
     */
    fun update(updateData: AndesMoneyAmountCryptoXBrickData?) {
        updateData?.let {
            // amount is declared non-null, so it is replaced on every update, unlike the other
            // fields.
            amount = it.amount
            it.currency?.let { newCurrency -> currency = newCurrency }
            it.size?.let { newSize -> size = newSize }
            it.sign?.let { newSign -> sign = newSign }
            it.color?.let { newColor -> color = newColor }
            it.showStrikethrough?.let { newShowStrikethrough ->
                showStrikethrough = newShowStrikethrough
            }
            it.enabled?.let { newEnabled -> enabled = newEnabled }
            it.customCurrencyInfo?.let { newCustomCurrencyInfo ->
                customCurrencyInfo = newCustomCurrencyInfo
            }
            it.showLogo?.let { newShowLogo -> showLogo = newShowLogo }
            it.logoCrypto?.let { newLogoCrypto -> logoCrypto = newLogoCrypto }
            it.autoscale?.let { newAutoscale -> autoscale = newAutoscale }
        }
    }

    companion object {
        /**
         * Compile-time constant naming this brick type.
         */
        const val TYPE = "flox:andes_x_money_amount_crypto"
    }
}
