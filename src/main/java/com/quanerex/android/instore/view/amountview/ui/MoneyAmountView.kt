/*
 * Renders a Money value as styled text with its currency symbol and sets a spoken content
 * description for it. Assigning money or style re-runs updateDisplay, which formats the amount
 * with the currency's own separators and decimal places, passes the result to the current
 * AmountStyle, and builds a second, ungrouped form for accessibility. A null money clears both the
 * text and the description.
 */
package com.quanerex.android.instore.view.amountview.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.view.amountview.model.Money
import com.quanerex.android.instore.view.amountview.style.AmountStyle
import com.quanerex.android.instore.view.amountview.style.PlainAmountStyle
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal class MoneyAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var money: Money? = null
        set(value) {
            field = value

            updateDisplay()
        }

    var style: AmountStyle = PlainAmountStyle
        set(value) {
            field = value

            updateDisplay()
        }

    private fun updateDisplay() {
        // Both stay null when money is null, which empties the text and removes the description
        // below.
        var text: CharSequence? = null
        var contentDescription: String? = null

        money?.let { money ->
            val currency = money.currency
            val decimalPlaces = currency.getDecimalPlaces()
            // Only the decimal and grouping separators are overridden; other symbols, such as the
            // minus sign, come from the default locale.
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = currency.getDecimalSeparator()
            symbols.groupingSeparator = currency.getThousandsSeparator()
            val format = DecimalFormat()
            format.decimalFormatSymbols = symbols
            format.minimumFractionDigits = decimalPlaces
            // Equal minimum and maximum fraction digits force exactly decimalPlaces digits: with
            // two places, 5 shows as 5, the separator and two zeros, and longer fractions are
            // rounded, half-even by default.
            format.maximumFractionDigits = decimalPlaces
            val formattedAmount = format.format(money.amount)
            val amountWithCurrency = currency.getSymbol() + " " + formattedAmount
            val spanAmount = SpannableStringBuilder(amountWithCurrency)

            // The style receives the full symbol-plus-amount text together with the symbol,
            // separator and precision it can use to find parts of it.
            text = style.applyStyle(
                amountText = spanAmount,
                currencySymbol = money.currency.getSymbol(),
                decimalSeparator = money.currency.getDecimalSeparator(),
                decimalPrecision = money.currency.getDecimalPlaces())

            // The accessible amount has no grouping separator and no currency symbol
            val plainSymbols = DecimalFormatSymbols()
            plainSymbols.decimalSeparator = currency.getDecimalSeparator()
            val plainFormat = DecimalFormat()
            plainFormat.decimalFormatSymbols = plainSymbols
            plainFormat.minimumFractionDigits = decimalPlaces
            plainFormat.maximumFractionDigits = decimalPlaces
            plainFormat.isGroupingUsed = false
            val plainAmount = plainFormat.format(money.amount)
            val currencyName = resources.getString(StringResources.instore_accesible_amount_currency)

            contentDescription = "$plainAmount $currencyName"
        }

        text = text.orEmpty()
        setText(text)
        setContentDescription(contentDescription)
    }
}
