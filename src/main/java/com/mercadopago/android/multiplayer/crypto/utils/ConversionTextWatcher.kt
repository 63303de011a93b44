/*
 * Formats a numeric EditText as a cash-register style amount with a fixed count of fractional
 * digits. Each digit typed past the last fractional place shifts the separator one place right,
 * and each deletion shifts it back. afterTextChanged does all the work: it detaches itself, splits
 * the text on the currency's decimal separator, rebuilds both parts, writes the result back with
 * the cursor at the end and reattaches. It then mirrors the amount into amountView and shows it
 * multiplied by exchangeRate in exchangeView, while formatThousands regroups integer digits.
 */
package com.mercadopago.android.multiplayer.crypto.utils

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.Currency
import java.util.StringTokenizer

class ConversionTextWatcher(
    private val editText: EditText,
    private val amountView: TextView,
    private val exchangeView: TextView,
    private val currency: Currency,
    private val exchangeCurrency: Currency,
    private val exchangeRate: Double,
) : CryptoAmountTextWatcher {

    /**
     * Separators are Strings, used both for endsWith checks and as the StringTokenizer delimiter
     * set, where each character counts as a delimiter.
     */
    private val thousandSeparator = currency.thousandSeparator

    private val decimalSeparator = currency.decimalSeparator

    /**
     * Both earlier callbacks are no-ops; the text is only read once the edit is complete.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        try {
            // Detached first so the setText calls below do not re-enter this method; every exit
            // path, including the catch, adds it back.
            editText.removeTextChangedListener(this)
            val stringNumber = editText.text.toString()
            // A trailing separator is never kept: it is removed and the method returns without
            // touching the amount or exchange views.
            if (stringNumber.endsWith(thousandSeparator) || stringNumber.endsWith(decimalSeparator)) {
                editText.setText(stringNumber.dropLast(1))
                editText.addTextChangedListener(this)
                // Set selection to the end of the text
                editText.setSelection(editText.text.length)
                return
            }
            // decimal collects the text placed before the separator and integer the text after it;
            // StringTokenizer skips empty tokens, so "0.005" yields "0" and "005".
            val stringTokenizer = StringTokenizer(stringNumber, decimalSeparator)
            var integer = ""
            var decimal = "0"
            if (stringTokenizer.countTokens() > 1) {
                val integerBuilder = StringBuilder(stringTokenizer.nextToken())
                val decimalBuilder = StringBuilder(stringTokenizer.nextToken())
                val integerStringNumber = integerBuilder.toString()
                val formattedInteger = integerStringNumber.formatThousands(currency)
                if (integerBuilder.toString() == "0") {
                    // With a zero integer part, an extra digit moves the first fractional digit in
                    // front: with maximumDecimals 2, "0.005" becomes "0.05" and "0.537" becomes
                    // "5.37".
                    if (decimalBuilder.length > currency.maximumDecimals) {
                        decimal = if (decimalBuilder[0].toString() != "0") decimalBuilder[0].toString() else formattedInteger
                        integer = decimalBuilder.drop(1).toString()
                    } else if (decimalBuilder.length == currency.maximumDecimals - 1) {
                        decimalBuilder.insert(0, "0")
                        integer = decimalBuilder.toString()
                    } else {
                        decimal = formattedInteger
                    }
                } else {
                    // A typed digit shifts the first fractional digit into the integer part:
                    // "1,234.567" gives "12345", regrouped to "12,345", with fraction "67".
                    if (decimalBuilder.length == currency.maximumDecimals + 1) {
                        // The escaped separator is matched literally, so only digits are counted.
                        val realIntegerLength = integerBuilder.replace("\\$thousandSeparator".toRegex(), "").length
                        // When the integer part already has maximumDigits digits, the new digit is
                        // dropped instead of shifted.
                        if (realIntegerLength == currency.maximumDigits) {
                            editText.setText(stringNumber.dropLast(1))
                            editText.addTextChangedListener(this)
                            // Set selection to the end of the text
                            editText.setSelection(editText.text.length)
                            return
                        }
                        integerBuilder.append(decimalBuilder.first())
                        val str = integerBuilder.toString()
                        val integerStringNumber = str.replace("\\$thousandSeparator".toRegex(), "")
                        decimal = integerStringNumber.formatThousands(currency)
                        integer = decimalBuilder.drop(1).toString()
                    } else if (decimalBuilder.length == currency.maximumDecimals - 1) {
                        // A deletion moves the last integer digit into the fraction: "12,345.6"
                        // becomes "1,234.56".
                        if (integerBuilder.length > 1) {
                            decimalBuilder.insert(0, integerBuilder.last())
                            val str = integerBuilder.dropLast(1).toString()
                            val integerStringNumber = str.replace("\\$thousandSeparator".toRegex(), "")
                            decimal = integerStringNumber.formatThousands(currency)
                            integer = decimalBuilder.toString()
                        } else {
                            decimal = "0"
                            decimalBuilder.insert(0, integerBuilder.last())
                            integer = decimalBuilder.toString()
                        }
                    } else {
                        decimal = formattedInteger
                    }
                }
            } else {
                decimal = ""
            }
            val amount = "$decimal$decimalSeparator$integer"
            editText.setText(amount)
            // Set selection to the end of the text
            editText.addTextChangedListener(this)
            editText.setSelection(editText.text.length)
            // The symbol-prefixed copy is read from the field after setText, so it matches what
            // the user sees.
            amountView.text = "${currency.currencySymbol} ${editText.text}"
            val referenceAmountString = editText.text.toString()
            val mainCurrencyAmount = AmountFormatter.parseFormattedAmount(referenceAmountString, currency)
            // The parsed amount is converted with exchangeRate and formatted for exchangeCurrency,
            // e.g. 5.37 at rate 2.0 gives 10.74 before formatting.
            val secondAmount = mainCurrencyAmount * exchangeRate
            val secondaryAmount = AmountFormatter.formatAmountForCurrency(secondAmount, exchangeCurrency)
            exchangeView.text = "${exchangeCurrency.currencySymbol} $secondaryAmount"
        } catch (e: Exception) {
            e.printStackTrace()
            editText.addTextChangedListener(this)
        }
    }

    /**
     * No-op: this watcher reads its state from the field itself and keeps no separate amount.
     */
    override fun notifyAmount(input: String) = Unit

    companion object {
        @JvmStatic
        fun String.formatThousands(currency: Currency): String {
            var result = ""
            // skip decimal separator if the last character is a decimal separator
            val indexOfLastDigit = if (this[this.length - 1] == currency.decimalSeparator[0]) {
                result = currency.decimalSeparator
                this.length - 2
            } else {
                this.length - 1
            }
            var digitCount = 0

            for (i in indexOfLastDigit downTo 0) {

                if (digitCount == 3) {
                    result = currency.thousandSeparator + result
                    digitCount = 0
                }
                result = this[i].toString() + result
                digitCount++
            }
            return result.toString()
        }
    }
}
