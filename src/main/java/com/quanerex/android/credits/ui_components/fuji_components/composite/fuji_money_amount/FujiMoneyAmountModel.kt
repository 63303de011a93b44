/*
 * Holds a money amount component's settings as raw strings and turns them into the typed values a
 * renderer needs. Each typed property is a getter with no backing field, so it is recomputed from
 * the current strings on every read. After update copies another model's fields into this same
 * instance, the next read reflects the new values.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_money_amount

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import java.io.Serializable
import java.util.Locale

@Model
data class FujiMoneyAmountModel(
    var amount: String,
    var currency: String,
    var country: String,
    var size: String? = "SIZE_16",
    var format: String? = "CURRENCY",
    var sign: String? = "NONE",
    var status: String?  = "DEFAULT",
    var showDecimals: Boolean = false,
    var showZeroDecimals: Boolean = true,
    var suffix: String? = null,
    override var modifiers: List<String>? = null
): Serializable, Updatable, ComponentModel2 {

    /**
     * Upper-cases with Locale.ROOT so the lookup does not depend on the device locale; "usd"
     * resolves the constant named USD. There is no fallback here, unlike size, format, sign and
     * status.
     */
    val amountCurrency: FujiMoneyAmountCurrency
        get() {
            return FujiMoneyAmountCurrency.valueOf(currency.uppercase(Locale.ROOT))
        }

    val amountCountry: FujiAmountCountry
        get() {
            return FujiAmountCountry.valueOf(country.uppercase(Locale.ROOT))
        }

    val amountSize: FujiAmountSize
        get() {
            // Null or any unlisted value falls back to SIZE_16: "size_40" gives SIZE_40, but
            // "SIZE_32" gives SIZE_16.
            return when(size?.uppercase(Locale.ROOT)) {
                "SIZE_56" -> FujiAmountSize.SIZE_56
                "SIZE_48" -> FujiAmountSize.SIZE_48
                "SIZE_40" -> FujiAmountSize.SIZE_40
                "SIZE_28" -> FujiAmountSize.SIZE_28
                "SIZE_24" -> FujiAmountSize.SIZE_24
                "SIZE_20" -> FujiAmountSize.SIZE_20
                "SIZE_18" -> FujiAmountSize.SIZE_18
                else -> FujiAmountSize.SIZE_16
            }
        }

    val amountFormat: FujiMoneyAmountFormat
        get() {
            // Null and unknown formats map to CURRENCY.
            return when (format?.uppercase(Locale.ROOT)) {
                "ISO" -> FujiMoneyAmountFormat.ISO
                "ISO_CURRENCY" -> FujiMoneyAmountFormat.ISO_CURRENCY
                else -> FujiMoneyAmountFormat.CURRENCY
            }
        }

    val amountSign: FujiAmountSign
        get() {
            return when (sign?.uppercase(Locale.ROOT)) {
                "POSITIVE" -> FujiAmountSign.POSITIVE
                "NEGATIVE" -> FujiAmountSign.NEGATIVE
                else -> FujiAmountSign.NONE
            }
        }

    val amountStatus: FujiMoneyAmountStatus
        get() {
            // An explicit "DEFAULT", null and unknown text all yield DEFAULT.
            return when (status?.uppercase(Locale.ROOT)) {
                "DEFAULT" -> FujiMoneyAmountStatus.DEFAULT
                "POSITIVE" -> FujiMoneyAmountStatus.POSITIVE
                "NEGATIVE" -> FujiMoneyAmountStatus.NEGATIVE
                "DISABLED" -> FujiMoneyAmountStatus.DISABLED
                else -> FujiMoneyAmountStatus.DEFAULT
            }
        }

    /**
     * Callers must pass a FujiMoneyAmountModel, since any other value, including null, makes the
     * cast throw.
     */
    override fun update(dto: Any?) = update(dto as FujiMoneyAmountModel)

    /**
     * Overwrites every field, including the nullable ones. A null size or status in the update
     * therefore replaces the old value, and the getters fall back to their defaults.
     */
    fun update(updateDTO: FujiMoneyAmountModel) {
        amount = updateDTO.amount
        currency = updateDTO.currency
        country = updateDTO.country
        size = updateDTO.size
        format = updateDTO.format
        sign = updateDTO.sign
        status = updateDTO.status
        showDecimals = updateDTO.showDecimals
        showZeroDecimals = updateDTO.showZeroDecimals
        suffix = updateDTO.suffix
        modifiers = updateDTO.modifiers
    }
}
