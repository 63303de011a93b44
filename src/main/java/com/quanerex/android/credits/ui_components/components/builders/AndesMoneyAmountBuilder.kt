/*
 * Collects optional settings for an AndesMoneyAmount view through chainable with* setters and
 * applies them all in buildWith. Each setter stores one value and returns the same builder, so
 * setters can be called in any order before building. buildWith(context) creates a new view and
 * passes it to buildWith(view), which can also reconfigure an existing view. The amount is the
 * only required value, and a storage map plus key can replace it at build time. Unset settings
 * fall back to fixed defaults, and the three flags default to false.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.replaceKeyFromStorage

class AndesMoneyAmountBuilder {
    private var size: AndesMoneyAmountSize? = null
    private var type: AndesMoneyAmountType? = null
    private var decimalStyle: AndesMoneyAmountDecimalsStyle? = null
    private var currency: AndesMoneyAmountCurrency? = null
    private var amount: Double? = null
    private var country: AndesCountry? = null
    private var showZerosDecimal: Boolean = false
    private var showIcon: Boolean = false
    private var semiBold: Boolean = false
    /**
     * Passed to replaceKeyFromStorage together with amountKeyFromStorage, and starts as an empty
     * map until withStorage is called.
     */
    private var storage: Map<Any, Any> = mapOf()
    private var amountKeyFromStorage: String? = null
    private var amountTextColor: String? = null

    fun buildWith(context: Context): AndesMoneyAmount = buildWith(AndesMoneyAmount(context, null))

    fun withAmount(amount: Double?): AndesMoneyAmountBuilder = apply {
        this.amount = amount
    }

    fun withAmountKeyFromStorage(amountKeyFromStorage: String?): AndesMoneyAmountBuilder = apply {
        this.amountKeyFromStorage = amountKeyFromStorage
    }

    fun withAmountTextColor(amountTextColor: String?): AndesMoneyAmountBuilder = apply {
        this.amountTextColor = amountTextColor
    }

    fun withCountry(country: AndesCountry?): AndesMoneyAmountBuilder = apply {
        this.country = country
    }

    fun withCurrency(currency: AndesMoneyAmountCurrency?): AndesMoneyAmountBuilder = apply {
        this.currency = currency
    }

    fun withDecimalStyle(decimalStyle: AndesMoneyAmountDecimalsStyle?): AndesMoneyAmountBuilder = apply {
        this.decimalStyle = decimalStyle
    }

    fun withSemiBold(semiBold: Boolean): AndesMoneyAmountBuilder = apply {
        this.semiBold = semiBold
    }

    fun withShowIcon(showIcon: Boolean): AndesMoneyAmountBuilder = apply {
        this.showIcon = showIcon
    }

    fun withShowZerosDecimal(showZerosDecimal: Boolean): AndesMoneyAmountBuilder = apply {
        this.showZerosDecimal = showZerosDecimal
    }

    fun withSize(size: AndesMoneyAmountSize?): AndesMoneyAmountBuilder = apply {
        this.size = size
    }

    fun withStorage(storage: Map<Any, Any>): AndesMoneyAmountBuilder = apply {
        this.storage = storage
    }

    fun withType(type: AndesMoneyAmountType?): AndesMoneyAmountBuilder = apply {
        this.type = type
    }

    fun buildWith(view: AndesMoneyAmount): AndesMoneyAmount {
        // Throws IllegalStateException when withAmount was never called or was given null. The
        // check runs before the view is touched, so a failed build leaves the view unchanged.
        val mandatoryAmount = amount
            ?: throw IllegalStateException("Amount is mandatory for building AndesMoneyAmount")

        view.setAmount(mandatoryAmount)

        // The stored result replaces the amount only when it is non-empty and differs from the key
        // itself. A result that does not parse as a Double falls back to the view's current
        // amount. For example, "12.5" sets 12.5, while "abc" keeps the amount set just above.
        amountKeyFromStorage?.let {
            val newAmount = it.replaceKeyFromStorage(storage)

            if (newAmount.isNotEmpty() && newAmount != amountKeyFromStorage) {
                view.setAmount(
                    try {
                        newAmount.toDouble()
                    } catch (exception: NumberFormatException) {
                        view.amount
                    }
                )
            }
        }

        // Defaults used when a setter was not called or was given null: POSITIVE, SIZE_12, USD, AR
        // and NORMAL.
        view.setType(type ?: AndesMoneyAmountType.POSITIVE)
        view.setSize(size ?: AndesMoneyAmountSize.SIZE_12)
        view.setCurrency(currency ?: AndesMoneyAmountCurrency.USD)
        view.setCountry(country ?: AndesCountry.AR)
        view.setDecimalsStyle(decimalStyle ?: AndesMoneyAmountDecimalsStyle.NORMAL)
        view.setShowZerosDecimal(showZerosDecimal)
        view.setShowIcon(showIcon)
        view.setSemiBold(semiBold)

        // The colour is applied only when AndesColorMapper maps the string to a non-null value.
        // Otherwise setTextColor is not called.
        amountTextColor?.let { amountTextColor ->
            AndesColorMapper.fromString(amountTextColor)?.let {
                view.setTextColor(it)
            }
        }

        return view
    }
}
