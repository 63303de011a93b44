/*
 * Models the data of a crypto money amount brick with a mask toggle, read through Gson with
 * snake_case keys for the multi-word fields. Later payloads can be merged into the same mutable
 * instance. Every field except amount is nullable and has a constructor default, such as currency
 * "BTC" and size "small". Size, sign and color stay raw strings here. The masked state and the
 * on_masked event travel alongside the display settings.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXAmount
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models.AndesMoneyAmountXCustomCurrencyInfo
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesMoneyAmountCryptoMaskXBrickData(
    var amount: AndesMoneyAmountXAmount,
    @SerializedName("iso_code") var currency: String? = "BTC",
    var size: String? = "small",
    var sign: String? = "none",
    var color: String? = "primary",
    @SerializedName("show_strikethrough") var showStrikethrough: Boolean? = false,
    var enabled: Boolean? = true,
    @SerializedName("custom_currency_info") var customCurrencyInfo: AndesMoneyAmountXCustomCurrencyInfo? = null,
    @SerializedName("show_logo") var showLogo: Boolean? = false,
    @SerializedName("crypto_logo") var cryptoLogo: String? = null,
    var autoscale: Boolean? = false,
    var masked: Boolean? = false,
    @SerializedName("on_masked") var onMasked: FloxEvent<*>? = null,
) : Serializable, Updatable<AndesMoneyAmountCryptoMaskXBrickData>, ComposeBrickBuilder {

    // Always takes the new amount; other fields are only overwritten by non-null values.
    override fun update(updateData: AndesMoneyAmountCryptoMaskXBrickData?) {
        // A null update leaves every field as it was.
        updateData?.let {
            amount = it.amount
            // Example: with size "small" and an update holding size "large" and color null, size
            // becomes "large" and color is kept, so an update can never clear a field back to
            // null.
            it.currency?.let { currency = it }
            it.size?.let { size = it }
            it.sign?.let { sign = it }
            it.color?.let { color = it }
            it.showStrikethrough?.let { showStrikethrough = it }
            it.enabled?.let { enabled = it }
            it.customCurrencyInfo?.let { customCurrencyInfo = it }
            it.showLogo?.let { showLogo = it }
            it.cryptoLogo?.let { cryptoLogo = it }
            it.autoscale?.let { autoscale = it }
            it.masked?.let { masked = it }
            it.onMasked?.let { onMasked = it }
        }
    }

    companion object {
        /**
         * Type key naming this brick variant.
         */
        const val TYPE = "flox:andes_x_money_amount_crypto_mask"
    }
}
