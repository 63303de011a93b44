/*
 * Renders a money amount as styled text in one text view. Every setter stores its value in a
 * private backing field and calls refresh. refresh rebuilds the whole text from all fields through
 * format, then adds strike-through and the suffix, and resets size, typeface and content
 * description, so properties can be set in any order. format does the number work: it rounds to
 * the currency's decimal places, groups thousands with the country's separator, and decides
 * whether and how decimals appear. Each property also has an explicit setX function, and the
 * property setter is renamed for Java so the two don't clash.
 */
package com.quanerex.android.andesui.moneyamount

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * The design system's amount: [amount] in [currency], written the way [country] writes numbers
 * ("$ 1.234,56" in AR, "$ 1,234.56" in MX), at a [size]. NEGATIVE amounts get a minus sign,
 * PREVIOUS ones are struck through; decimals are shown after the separator, raised, or not at all
 * ([decimalsStyle]); a [suffix] may follow.
 */
open class AndesMoneyAmount : AppCompatTextView {

    /**
     * Only the magnitude is formatted. The minus sign comes from typeValue NEGATIVE alone, so -5.0
     * with POSITIVE shows as 5.
     */
    private var amountValue = 0.0
    private var currencyValue: AndesMoneyAmountCurrency = AndesMoneyAmountCurrency.ARS
    private var countryValue: AndesCountry = AndesCountry.AR
    private var sizeValue: AndesMoneyAmountSize = AndesMoneyAmountSize.SIZE_24
    private var typeValue: AndesMoneyAmountType = AndesMoneyAmountType.POSITIVE
    private var decimalsStyleValue: AndesMoneyAmountDecimalsStyle = AndesMoneyAmountDecimalsStyle.NORMAL
    private var showZerosDecimalValue = false
    private var suffixValue: String? = null
    private var showIconValue = true
    private var showIsoCurrencyValue = false
    private var semiBold = false
    private var breakingSpaceValue = false

    /**
     * Reads only amount, currency, country and size from XML; the other fields keep their
     * defaults. Strings that match nothing fall back inside fromString, for example to ARS or
     * SIZE_24. The amount is read as a float and then widened, so it carries float precision.
     * recycle runs in finally even if a lookup throws.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesMoneyAmount, defStyleAttr, 0)
            try {
                amountValue = a.getFloat(R.styleable.AndesMoneyAmount_andesMoneyAmount, 0f).toDouble()
                a.getString(R.styleable.AndesMoneyAmount_andesMoneyAmountCurrency)?.let { currencyValue = AndesMoneyAmountCurrency.fromString(it) }
                a.getString(R.styleable.AndesMoneyAmount_andesMoneyAmountCountry)?.let { countryValue = AndesCountry.fromString(it) }
                a.getString(R.styleable.AndesMoneyAmount_andesMoneyAmountSize)?.let { sizeValue = AndesMoneyAmountSize.fromString(it) }
            } finally {
                a.recycle()
            }
        }
        refresh()
    }

    /**
     * Sets the given fields and refreshes once. Decimals style, suffix, symbol, ISO and weight
     * options keep their defaults.
     */
    @JvmOverloads
    constructor(
        context: Context,
        amount: Double,
        currency: AndesMoneyAmountCurrency,
        showZerosDecimal: Boolean = false,
        size: AndesMoneyAmountSize = AndesMoneyAmountSize.SIZE_24,
        type: AndesMoneyAmountType = AndesMoneyAmountType.POSITIVE,
        country: AndesCountry = AndesCountry.AR,
    ) : super(context) {
        amountValue = amount
        currencyValue = currency
        showZerosDecimalValue = showZerosDecimal
        sizeValue = size
        typeValue = type
        countryValue = country
        refresh()
    }

    var amount: Double
        get() = amountValue
        /**
         * The property setter is renamed so its JVM signature doesn't clash with the explicit
         * setAmount(Double). Every property below uses the same pattern.
         */
        @JvmName("setAmountValue")
        set(value) = setAmount(value)

    fun setAmount(amount: Double) {
        amountValue = amount
        refresh()
    }

    var currency: AndesMoneyAmountCurrency
        get() = currencyValue
        @JvmName("setCurrencyValue")
        set(value) = setCurrency(value)

    fun setCurrency(currency: AndesMoneyAmountCurrency) {
        currencyValue = currency
        refresh()
    }

    var country: AndesCountry
        get() = countryValue
        @JvmName("setCountryValue")
        set(value) = setCountry(value)

    fun setCountry(country: AndesCountry) {
        countryValue = country
        refresh()
    }

    var size: AndesMoneyAmountSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesMoneyAmountSize) {
        sizeValue = size
        refresh()
    }

    var type: AndesMoneyAmountType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesMoneyAmountType) {
        typeValue = type
        refresh()
    }

    var decimalsStyle: AndesMoneyAmountDecimalsStyle
        get() = decimalsStyleValue
        @JvmName("setDecimalsStyleValue")
        set(value) = setDecimalsStyle(value)

    fun setDecimalsStyle(style: AndesMoneyAmountDecimalsStyle) {
        decimalsStyleValue = style
        refresh()
    }

    /** Whether ",00" is written for a whole amount. */
    var showZerosDecimal: Boolean
        get() = showZerosDecimalValue
        @JvmName("setShowZerosDecimalValue")
        set(value) = setShowZerosDecimal(value)

    fun setShowZerosDecimal(show: Boolean) {
        showZerosDecimalValue = show
        refresh()
    }

    var suffix: String?
        get() = suffixValue
        @JvmName("setSuffixValue")
        set(value) = setSuffix(value)

    /** Text written after the amount ("/mes", "%" ...). */
    fun setSuffix(suffix: String?) {
        suffixValue = suffix
        refresh()
    }

    /** Whether the currency symbol is written. */
    var showIcon: Boolean
        get() = showIconValue
        @JvmName("setShowIconValue")
        set(value) = setShowIcon(value)

    fun setShowIcon(show: Boolean) {
        showIconValue = show
        refresh()
    }

    /**
     * An alias for showIcon: both read and write showIconValue, so changing one changes the other.
     */
    var showCurrencySymbol: Boolean
        get() = showIconValue
        @JvmName("setShowCurrencySymbolValue")
        set(value) = setShowCurrencySymbol(value)

    fun setShowCurrencySymbol(show: Boolean) = setShowIcon(show)

    /** Whether the ISO code ("ARS") is written in place of the symbol. */
    var showIsoCurrency: Boolean
        get() = showIsoCurrencyValue
        @JvmName("setShowIsoCurrencyValue")
        set(value) = setShowIsoCurrency(value)

    fun setShowIsoCurrency(show: Boolean) {
        showIsoCurrencyValue = show
        refresh()
    }

    var isSemiBold: Boolean
        get() = semiBold
        @JvmName("setSemiBoldValue")
        set(value) = setSemiBold(value)

    fun setSemiBold(isSemiBold: Boolean) {
        semiBold = isSemiBold
        refresh()
    }

    /** Whether the space after the symbol may break the line. */
    var breakingSpace: Boolean
        get() = breakingSpaceValue
        @JvmName("setBreakingSpaceValue")
        set(value) = setBreakingSpace(value)

    fun setBreakingSpace(breaking: Boolean) {
        breakingSpaceValue = breaking
        refresh()
    }

    /** The symbol written before the amount. */
    val currencySymbol: String
        get() = if (showIsoCurrencyValue) currencyValue.name else currencyValue.symbol

    val thousandsSeparator: Char
        get() = countryValue.thousandsSeparator

    val decimalPlaces: Int
        get() = currencyValue.decimalPlaces

    /** The amount as it is written, without suffix or styling. */
    fun getFormattedAmount(): String = format(includeSymbol = showIconValue).toString()

    private fun format(includeSymbol: Boolean): CharSequence {
        val places = currencyValue.decimalPlaces
        // BigDecimal(Double) keeps the double's exact binary value, and HALF_UP works on that
        // value. For example, 0.125 becomes 0.13 at 2 places, while a value stored just under a
        // half rounds down.
        val rounded = BigDecimal(abs(amountValue)).setScale(places, RoundingMode.HALF_UP)
        val whole = rounded.toBigInteger().toString()
        // Groups digits from the right. Example: '1234567' reversed is '7654321', chunked into
        // '765', '432' and '1', joined with '.' and reversed back, which gives '1.234.567'.
        val grouped = whole.reversed().chunked(3).joinToString(countryValue.thousandsSeparator.toString()).reversed()
        // toPlainString keeps the scale's trailing zeros, so 1234.5 at 2 places yields '50'.
        // padEnd only matters if the text is shorter than places.
        val fraction = if (places > 0) rounded.toPlainString().substringAfter('.', "").padEnd(places, '0') else ""
        // Decimals appear only when the currency has places, the style isn't NONE, and either
        // zeros are wanted or some digit is non-zero. So 12.00 shows as '12' unless
        // showZerosDecimal is set, and a 0-place currency never shows decimals.
        val showDecimals = places > 0 && decimalsStyleValue != AndesMoneyAmountDecimalsStyle.NONE &&
            (showZerosDecimalValue || fraction.any { it != '0' })
        val builder = SpannableStringBuilder()
        if (typeValue == AndesMoneyAmountType.NEGATIVE) builder.append("-")
        if (includeSymbol) {
            builder.append(currencySymbol)
            // By default a non-breaking space keeps the symbol on the same line as the number.
            builder.append(if (breakingSpaceValue) " " else "\u00A0")
        }
        builder.append(grouped)
        if (showDecimals) {
            // Superscript writes no decimal separator: the raised digits follow the whole part
            // directly, at the size's superscriptSp (12 for SIZE_24).
            if (decimalsStyleValue == AndesMoneyAmountDecimalsStyle.SUPERSCRIPT) {
                val start = builder.length
                builder.append(fraction)
                builder.setSpan(SuperscriptSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(AbsoluteSizeSpan(sizeValue.superscriptSp.toInt(), true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                builder.append(countryValue.decimalSeparator).append(fraction)
            }
        }
        return builder
    }

    private fun refresh() {
        // Starts from a fresh format result on every call, so no span or suffix from an earlier
        // refresh is carried over.
        val builder = SpannableStringBuilder(format(includeSymbol = showIconValue))
        if (typeValue == AndesMoneyAmountType.PREVIOUS) {
            // Strike-through covers only the formatted amount. The span is set before the suffix
            // is appended and is exclusive at its end, so the suffix is not struck.
            builder.setSpan(StrikethroughSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // An empty suffix is treated like null. Otherwise a plain space separates the suffix from
        // the amount.
        suffixValue?.takeIf { it.isNotEmpty() }?.let { builder.append(' ').append(it) }
        text = builder
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeValue.textSizeSp)
        // semiBold maps to Typeface.BOLD on the default family; false gives NORMAL.
        setTypeface(Typeface.create(Typeface.DEFAULT, if (semiBold) Typeface.BOLD else Typeface.NORMAL))
        if (typeValue == AndesMoneyAmountType.PREVIOUS) {
            // The colour is set only for PREVIOUS; other types leave the current text colour
            // unchanged.
            setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_secondary))
        }
        // Accessibility reads the amount with its sign, and with the symbol when showIcon is set,
        // but without the suffix.
        contentDescription = getFormattedAmount()
    }
}
