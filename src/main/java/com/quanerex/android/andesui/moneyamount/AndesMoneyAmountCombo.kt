package com.quanerex.android.andesui.moneyamount

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.combosize.AndesMoneyAmountComboSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType

/**
 * A price with its discount: the previous amount struck through on top, and under it the current
 * amount with the discount ("N% OFF") beside it. A previous amount of 0 or less and a discount of
 * 0 or less are not shown. Both amounts share the [currency] and [country]; the [size] sets both
 * amounts' text sizes.
 */
class AndesMoneyAmountCombo : LinearLayout {

    private val previousAmountView = AndesMoneyAmount(context, 0.0, AndesMoneyAmountCurrency.ARS, type = AndesMoneyAmountType.PREVIOUS)
    private val amountView = AndesMoneyAmount(context, 0.0, AndesMoneyAmountCurrency.ARS)
    private val discountView = AndesMoneyAmountDiscount(context, 0, AndesMoneyAmountComboSize.SIZE_36.amountSize)
    private var sizeValue: AndesMoneyAmountComboSize = AndesMoneyAmountComboSize.SIZE_36

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private fun setUp() {
        orientation = VERTICAL
        previousAmountView.visibility = View.GONE
        addView(previousAmountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        row.addView(amountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        discountView.visibility = View.GONE
        row.addView(discountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = (8 * resources.displayMetrics.density + 0.5f).toInt()
        })
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setSize(sizeValue)
    }

    /** The current amount. */
    fun setAmount(amount: Double) {
        amountView.setAmount(amount)
    }

    fun setAmountDecimalsStyle(style: AndesMoneyAmountDecimalsStyle) {
        amountView.setDecimalsStyle(style)
    }

    fun setAmountShowZerosDecimal(show: Boolean) {
        amountView.setShowZerosDecimal(show)
    }

    /** The amount before the discount, struck through; 0 or less hides it. */
    fun setPreviousAmount(amount: Double) {
        previousAmountView.setAmount(amount)
        previousAmountView.visibility = if (amount > 0.0) View.VISIBLE else View.GONE
    }

    fun setPreviousAmountDecimalsStyle(style: AndesMoneyAmountDecimalsStyle) {
        previousAmountView.setDecimalsStyle(style)
    }

    fun setPreviousAmountShowZerosDecimal(show: Boolean) {
        previousAmountView.setShowZerosDecimal(show)
    }

    /** The discount percentage; 0 or less hides it. */
    fun setDiscount(discount: Int) {
        discountView.discount = discount
        discountView.visibility = if (discount > 0) View.VISIBLE else View.GONE
    }

    var currency: AndesMoneyAmountCurrency
        get() = amountView.currency
        @JvmName("setCurrencyValue")
        set(value) = setCurrency(value)

    fun setCurrency(currency: AndesMoneyAmountCurrency) {
        amountView.setCurrency(currency)
        previousAmountView.setCurrency(currency)
    }

    var country: AndesCountry
        get() = amountView.country
        @JvmName("setCountryValue")
        set(value) = setCountry(value)

    fun setCountry(country: AndesCountry) {
        amountView.setCountry(country)
        previousAmountView.setCountry(country)
    }

    var size: AndesMoneyAmountComboSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesMoneyAmountComboSize) {
        sizeValue = size
        amountView.setSize(size.amountSize)
        previousAmountView.setSize(size.previousAmountSize)
        discountView.size = size.amountSize
    }
}
