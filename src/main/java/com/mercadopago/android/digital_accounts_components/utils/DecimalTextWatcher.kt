/*
 * Reformats a text field as a decimal amount after each edit, using the given mask and symbols.
 * The watcher parses the text with grouping separators removed and formats it back with
 * truncation. It writes the result only when the part before the decimal separator differs, so
 * digits typed after the separator stay as typed. Each write sits between setEnabled(false) and
 * setEnabled(true), which also switches the shared ReplaceInputFilter off, because replacing the
 * Editable fires afterTextChanged again.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.dami_ui_components.utils.nullIfEmpty
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class DecimalTextWatcher(
    private val replaceFilter: ReplaceInputFilter,
    decimalMask: String,
    private val decimalFormatSymbols: DecimalFormatSymbols
) : TextWatcher {

    private val decimalFormat = DecimalFormat(decimalMask, decimalFormatSymbols)
    private var enabled = true

    // Turns reformatting off while the text is replaced programmatically, so the change is not handled again.
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        replaceFilter.enabled = enabled
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!enabled) {
            return
        }

        val userInput = s.toString()

        // A lone decimal separator becomes a leading zero plus separator, e.g. "." becomes "0.",
        // and the rest of the method is skipped.
        if (userInput == decimalFormatSymbols.decimalSeparator.toString()) {
            val emptyCurrency = "0${decimalFormatSymbols.decimalSeparator}"
            setEnabled(false)
            s.replace(0, s.length, emptyCurrency)
            setEnabled(true)
            return
        }

        // Empty text, or text that cannot be parsed, counts as 0.0.
        val amount = try {
            userInput.replace(decimalFormatSymbols.groupingSeparator.toString(), "").nullIfEmpty()
                ?.let{
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    decimalFormat.parse(it)?.toDouble() ?: 0.0
                } ?: 0.0
        } catch (e: Exception) {
            0.0
        }

        // A zero amount clears the field, so "0" becomes empty. DOWN truncates extra decimals, so
        // with a two-decimal mask 1.239 shows as "1.23".
        val targetText = if (amount != 0.0) {
            decimalFormat.roundingMode = RoundingMode.DOWN
            decimalFormat.format(amount)
        } else {
            ""
        }

        var userInputBeforeSeparators = userInput.nullIfEmpty()
        if (userInputBeforeSeparators?.contains(decimalFormatSymbols.decimalSeparator) == true) {
            userInputBeforeSeparators = userInputBeforeSeparators.substring(0,
                userInputBeforeSeparators.lastIndexOf(decimalFormatSymbols.decimalSeparator)).nullIfEmpty()
        }

        var targetTextBeforeSeparators = targetText.nullIfEmpty()
        if (targetTextBeforeSeparators?.contains(decimalFormatSymbols.decimalSeparator) == true) {
            targetTextBeforeSeparators = targetTextBeforeSeparators.substring(0,
                targetTextBeforeSeparators.lastIndexOf(decimalFormatSymbols.decimalSeparator))
        }

        // Example with mask "#,##0.00" and '.' and ',' symbols: "1234" formats to "1,234.00". Its
        // prefixes "1234" and "1,234" differ, so the text is replaced. "1,234.5" gives "1,234" on
        // both sides and is left alone.
        if (userInputBeforeSeparators != targetTextBeforeSeparators) {
            setEnabled(false)
            s.replace(0, s.length, targetText)
            setEnabled(true)
        }
    }
}
