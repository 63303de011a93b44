/*
 * Holds money-amount settings as serializable data and turns them into either an AndesMoneyAmount
 * view or an AndesMoneyAmountModel. Both paths replace null text fields with upper-case fallbacks,
 * put "size_" in front of the size, and hand each string to the companion a functions. The view
 * path fills an AndesMoneyAmountBuilder and builds into a new view. The model path stops unless
 * amount is set.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import android.content.Context
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import java.io.Serializable

/**
 * The lower-case defaults ("positive", "usd") apply only when the constructor omits a field. A
 * null passed explicitly reaches the upper-case fallbacks in the conversion methods instead.
 */
@Model
data class AndesMoneyAmountDTO(
    val amount: Double? = null,
    val type: String? = "positive",
    val size: String? = "12",
    val currency: String? = "usd",
    val country: String? = "ar",
    val decimalStyle: String? = "normal",
    val showZerosDecimal: Boolean = false,
    val showIcon: Boolean = false,
    val semiBold: Boolean = false,
    val amountTextColor: String? = null,
    val amountKeyFromStorage: String? = null
) : Serializable {
    /**
     * Unlike toModel, this path passes a null amount on to the builder rather than rejecting it.
     */
    fun toAndesMoneyAmount(context: Context): AndesMoneyAmount {
        val builder = AndesMoneyAmountBuilder().apply {
            this.amount = this@AndesMoneyAmountDTO.amount
            this.amountTextColor = this@AndesMoneyAmountDTO.amountTextColor
            this.type = AndesMoneyAmountType.Companion.a(this@AndesMoneyAmountDTO.type ?: "POSITIVE")
            // The size is sent without its prefix, e.g. "12" for "size_12"
            this.size = AndesMoneyAmountSize.Companion.a(this@AndesMoneyAmountDTO.size?.let { "size_$it" } ?: "SIZE_12")
            this.currency = AndesMoneyAmountCurrency.Companion.a(this@AndesMoneyAmountDTO.currency ?: "USD")
            this.country = AndesCountry.Companion.a(this@AndesMoneyAmountDTO.country ?: "AR")
            this.decimalStyle = AndesMoneyAmountDecimalsStyle.Companion.a(this@AndesMoneyAmountDTO.decimalStyle ?: "NORMAL")
            this.showZerosDecimal = this@AndesMoneyAmountDTO.showZerosDecimal
            this.showIcon = this@AndesMoneyAmountDTO.showIcon
            this.semiBold = this@AndesMoneyAmountDTO.semiBold
            this.amountKeyFromStorage = this@AndesMoneyAmountDTO.amountKeyFromStorage
        }
        // The view is created with a null attribute set, so its look comes only from what the
        // builder writes into it.
        val andesMoneyAmount = AndesMoneyAmount(context, null)
        builder.build(andesMoneyAmount)
        return andesMoneyAmount
    }

    fun toModel(): AndesMoneyAmountModel {
        // A null amount throws IllegalStateException here, before any other field is read.
        val amountValue = amount ?: throw IllegalStateException("Amount is mandatory for building AndesMoneyAmount")
        val typeValue = AndesMoneyAmountType.Companion.a(type ?: "POSITIVE")
        // This uses the same prefix rule as toAndesMoneyAmount: size "16" becomes "size_16", and a
        // null size falls back to "SIZE_12".
        val sizeValue = AndesMoneyAmountSize.Companion.a(size?.let { "size_$it" } ?: "SIZE_12")
        val currencyValue = AndesMoneyAmountCurrency.Companion.a(currency ?: "USD")
        val countryValue = AndesCountry.Companion.a(country ?: "AR")
        val decimalStyleValue = AndesMoneyAmountDecimalsStyle.Companion.a(decimalStyle ?: "NORMAL")

        // The arguments are positional, so their order must match the AndesMoneyAmountModel
        // constructor.
        return AndesMoneyAmountModel(
            amountValue,
            typeValue,
            sizeValue,
            currencyValue,
            countryValue,
            decimalStyleValue,
            showZerosDecimal,
            showIcon,
            semiBold,
            amountTextColor,
            amountKeyFromStorage
        )
    }

}
