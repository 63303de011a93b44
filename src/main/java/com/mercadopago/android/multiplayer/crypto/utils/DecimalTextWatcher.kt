/*
 * Keeps its own record of the typed characters in rawAmount and redraws the EditText from it on
 * every edit, so the field shows a grouped integer part and a fraction padded to the currency's
 * maximumDecimals. beforeTextChanged flags deletions; afterTextChanged then drops from or appends
 * to rawAmount, formats, writes the text back with the listener detached and updates the amount
 * and converted exchange views. notifyAmount lets callers resync rawAmount with text set from
 * outside.
 */
package com.mercadopago.android.multiplayer.crypto.utils

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.Currency

class DecimalTextWatcher(
    private val editText: EditText,
    private val amountView: TextView,
    private val exchangeView: TextView,
    private val currency: Currency,
    private val exchangeCurrency: Currency,
    private val exchangeRate: Double
) : CryptoAmountTextWatcher {
    private val thousandSeparator = currency.thousandSeparator
    private val decimalSeparator = currency.decimalSeparator
    /**
     * Unformatted input: digits and at most one decimal separator, with no thousand separators;
     * empty means zero.
     */
    private var rawAmount: String = ""

    /**
     * Set when a change removes or replaces characters and cleared in afterTextChanged, which
     * treats that edit as one backspace.
     */
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (count > 0) {
            deleting = true
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (deleting) {
            deleting = false
            if (rawAmount.isNotBlank()) {
                // A trailing separator goes together with the digit before it, so "12." becomes
                // "1".
                rawAmount = rawAmount.dropLast(if (rawAmount.last().toString() != decimalSeparator) 1 else 2)
            }
        } else {
            // The cursor is kept at the end, so the new character is taken as the last one in the
            // field.
            val newDigit = editable.toString().last().toString()
            // For example, with maximumDecimals 2, typing "5" after "3.14" is ignored, as is a
            // second separator.
            if (newDigit != thousandSeparator && // Avoid adding a thousand separator
                ((newDigit != decimalSeparator) || !rawAmount.contains(decimalSeparator)) && // Avoid adding a decimal separator more than once
                ((newDigit != "0") || rawAmount.length > 0) && // Avoid adding a leading zero
                !(rawAmount.contains(decimalSeparator) &&
                        (rawAmount.split(decimalSeparator)
                            .let { it[1].length } >= currency.maximumDecimals)) && // Avoid adding a digit more than the decimals in the decimal part
                !(!rawAmount.contains(decimalSeparator) && rawAmount.length >= currency.maximumDigits && newDigit != decimalSeparator) // Avoid exceeding the maximum integer digits
            ) {
                val rawAmount = this.rawAmount + newDigit.toString()
                this.rawAmount = rawAmount
            }
        }
        val decimalParts = rawAmount.split(decimalSeparator)
        // An empty integer part, as in ".5", is shown as "0".
        val integerPart = if (decimalParts[0].isNotEmpty()) {
            // remove thousandSeparator from decimalParts[0]
            val cleanIntPart = decimalParts[0].replace(thousandSeparator, "")
            AmountFormatter.formatDecimalAmount(cleanIntPart, currency)
        } else {
            "0"
        }
        val decimalPart = if (decimalParts.size > 1) decimalParts[1] else ""
        val remainingDecimals = currency.maximumDecimals - decimalPart.length
        // The fraction is padded to maximumDecimals: raw "12.5" with 2 decimals shows fraction
        // "50".
        val paddedDecimalPart = if (remainingDecimals > 0) {
            decimalPart + "0".repeat(remainingDecimals)
        } else {
            decimalPart
        }
        val formattedAmount = if (rawAmount.isEmpty()) {
            "0$decimalSeparator${"0".repeat(currency.maximumDecimals)}"
        } else {
            "$integerPart$decimalSeparator$paddedDecimalPart"
        }
        // Detached so setText does not call this watcher again.
        editText.removeTextChangedListener(this)
        editText.setText(formattedAmount)
        editText.addTextChangedListener(this)

        // Set selection to the end of the text
        editText.setSelection(editText.text.length)
        val amountText = "${currency.currencySymbol} ${editText.text}"
        amountView.text = amountText

        // Parsed from the formatted text and converted with exchangeRate into exchangeCurrency.
        val mainCurrencyAmount = AmountFormatter.parseFormattedAmount(formattedAmount, currency)
        val secondAmount = mainCurrencyAmount * exchangeRate
        val secondaryAmount = AmountFormatter.formatAmountForCurrency(secondAmount, exchangeCurrency)
        val exchangeText = "${exchangeCurrency.currencySymbol} $secondaryAmount"
        exchangeView.text = exchangeText
    }

    override fun notifyAmount(input: String) {
        // The zero placeholder resets rawAmount so the next digit starts a fresh amount instead of
        // being appended after it.
        if (input == "0$decimalSeparator${"0".repeat(currency.maximumDecimals)}") {
            rawAmount = ""
        } else {
            // String.replace matches the separator literally here, unlike a regex.
            rawAmount = input.replace(thousandSeparator, "")
        }
    }
}
