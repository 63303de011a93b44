/*
 * Reformats a money amount as it is typed into an AndesTextfield, grouping the integer part with
 * thousands separators and handling the decimal separator. beforeTextChanged and onTextChanged
 * only record flags about the pending edit, and afterTextChanged reads those flags to decide how
 * to rewrite the Editable. isRunning keeps afterTextChanged from reacting to its own replace
 * calls, which notify the watcher again. Every deletion also puts the field back in the idle state
 * with the given helper text.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.textfield

import android.text.Editable
import android.text.TextWatcher
import com.google.android.gms.internal.mlkit_vision_common.y4
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import com.quanerex.android.instore.framework.ui.extensions.formatNumericText
import com.quanerex.android.instore.framework.ui.extensions.stripNonNumeric
import com.quanerex.android.instore.framework.ui.parsers.TextfieldStateParser
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class CurrencyTextWatcher(
    currency: Currency,
    private val andesTextField: AndesTextfield,
    private val helper: String?,
) : TextWatcher {

    private val decimalSeparator = currency.decimalSeparator
    private val numberOfDecimals = currency.decimalPlaces

    // Groups the integer part with the separator that is not the currency's decimal one
    private val formatter: DecimalFormat by lazy {
        // The pattern has no fraction digits, so only whole values are formatted. With ',' as the
        // decimal separator, 1234567 formats as 1.234.567.
        DecimalFormat(
            "#,##0",
            DecimalFormatSymbols().apply {
                decimalSeparator = currency.decimalSeparator
                groupingSeparator =
                    if (currency.decimalSeparator == DOT_SEPARATOR) COMMA_SEPARATOR else DOT_SEPARATOR
            },
        )
    }

    private var isDeleting = false
    private var hasThousandSeparators = false
    private var hasDecimalSeparator = false
    private var didEnterSeparator = false
    private var isRunning = false

    override fun afterTextChanged(editable: Editable) {
        if (isRunning) return
        isRunning = true
        if (isDeleting) {
            // Only integer text that already held grouping separators is regrouped, so removing a
            // digit moves the grouping. Text with a decimal part is left as typed.
            if (editable.isNotEmpty() && hasThousandSeparators && !hasDecimalSeparator) {
                val cleanString = editable.stripNonNumeric()
                val parsed = BigDecimal(cleanString.toString())
                val formatted = formatter.format(parsed)
                editable.replace(START, editable.length, formatted)
            }
            // This runs on every deletion, even when nothing was regrouped.
            andesTextField.state = TextfieldStateParser.parseState(IDLE_STATE)
            andesTextField.helper = helper
        } else {
            if (didEnterSeparator) {
                if (numberOfDecimals == 0) {
                    y4.a(editable)
                } else {
                    // For a first separator that is not the only character, the last character
                    // becomes the currency's separator. With ',' as the decimal separator, typing
                    // 12. gives 12,.
                    if (!hasDecimalSeparator && editable.length != START + 1) {
                        editable.replace(editable.length - 1, editable.length, decimalSeparator.toString())
                    } else {
                        y4.a(editable)
                    }
                }
            } else {
                if (hasDecimalSeparator) {
                    val entry = editable.split(decimalSeparator)
                    // entry[END] is the fractional part. With two decimals, 12,345 has three
                    // fraction digits and is passed to y4.a.
                    if (entry.size > 1 && entry[END].length > numberOfDecimals) {
                        y4.a(editable)
                    }
                } else {
                    // No separator was typed and none was present, so the integer is rebuilt with
                    // grouping.
                    val cleanString = editable.formatNumericText(decimalSeparator)
                    val parsed = BigDecimal(cleanString)
                    val formatted = formatter.format(parsed)
                    editable.replace(START, editable.length, formatted)
                }
            }
        }
        isRunning = false
    }

    override fun beforeTextChanged(oldText: CharSequence, start: Int, count: Int, after: Int) {
        // More characters replaced than inserted means the edit is a deletion.
        isDeleting = count > after
        // This is read from the text before the edit, so a separator just typed is not counted
        // yet.
        hasDecimalSeparator = if (decimalSeparator == DOT_SEPARATOR) {
            oldText.contains(DOT_SEPARATOR)
        } else {
            oldText.contains(COMMA_SEPARATOR)
        }
    }

    override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
        hasThousandSeparators = if (decimalSeparator == DOT_SEPARATOR) {
            newText.contains(COMMA_SEPARATOR)
        } else {
            newText.contains(DOT_SEPARATOR)
        }
        // This checks the last character of the whole text and accepts either '.' or ',',
        // whichever one the currency uses.
        didEnterSeparator =
            newText.isNotEmpty() && (newText.last() == DOT_SEPARATOR || newText.last() == COMMA_SEPARATOR)
    }

    companion object {
        private const val START = 0
        private const val END = 1
        private const val DOT_SEPARATOR = '.'
        private const val COMMA_SEPARATOR = ','
        private const val IDLE_STATE = "idle"
    }
}
