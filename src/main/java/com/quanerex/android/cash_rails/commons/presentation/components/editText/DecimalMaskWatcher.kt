package com.quanerex.android.cash_rails.commons.presentation.components.editText

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.cash_rails.commons.presentation.utils.ReplacementInputFilter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * A [TextWatcher] that formats the input in an [EditText] according to a
 * [DecimalFormat] mask.
 *
 * @param replaceFilter A [ReplacementInputFilter] to manage the enabled state.
 * @param decimalMask The [DecimalFormat] mask to apply (e.g., "#,##0.00").
 * @param decimalFormatSymbols The [DecimalFormatSymbols] to use for formatting.
 */
internal class DecimalMaskWatcher(
    private val replaceFilter: ReplacementInputFilter,
    decimalMask: String,
    private val decimalFormatSymbols: DecimalFormatSymbols
) : TextWatcher {
    private val decimalFormat = DecimalFormat(decimalMask, decimalFormatSymbols)
    private var enabled = true

    /**
     * Sets the enabled state of this watcher and its associated [replaceFilter].
     * If disabled, [afterTextChanged] will not process any changes.
     */
    fun setEnabled(value: Boolean) {
        enabled = value
        replaceFilter.enabled = value
    }

    /**
     * No-op, as formatting is handled in [afterTextChanged].
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { /* no-op */ }

    /**
     * No-op, as formatting is handled in [afterTextChanged].
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { /* no-op */ }

    override fun afterTextChanged(editable: Editable) {
        if (!enabled) return

        val formatted = editable.toString()

        // A lone decimal separator is turned into a leading zero, for example "." becomes "0.".
        if (formatted == decimalFormatSymbols.decimalSeparator.toString()) {
            val zero = "0${decimalFormatSymbols.decimalSeparator}"
            // Replacing the text fires afterTextChanged again, so the watcher and filter are
            // switched off around the edit to avoid formatting their own output.
            setEnabled(false)
            editable.replace(0, editable.length, zero)
            setEnabled(true)
            return
        }

        // Grouping separators are stripped before parsing, for example "1,234.5" becomes "1234.5"
        // when the grouping separator is ",".
        val parsedText = formatted.replace(decimalFormatSymbols.groupingSeparator.toString(), "")
        var floatValue = 0.0

        try {
            val cleanString = parsedText.ifEmpty { null }
            if (cleanString != null) {
                decimalFormat.setRoundingMode(RoundingMode.DOWN)
                val number = decimalFormat.parse(cleanString)
                floatValue = number?.toDouble() ?: 0.0
            }
        } catch (_: Exception) {
            // Any parse failure is treated as zero, which leaves replacedText empty.
            floatValue = 0.0
        }

        var replacedText = ""

        if (floatValue != 0.0) {
            // DOWN truncates instead of rounding, so with a "#,##0.00" mask 1.239 is shown as
            // "1.23".
            decimalFormat.roundingMode = RoundingMode.DOWN
            replacedText = decimalFormat.format(floatValue)
        }

        // parse int part
        var cleanEditableString = formatted.ifEmpty { null }?.let {
            if (it.contains(decimalFormatSymbols.decimalSeparator)) {
                val index = it.indexOf(decimalFormatSymbols.decimalSeparator, startIndex = 0, ignoreCase = false)
                it.substring(0, index).ifEmpty { null }
            } else {
                it
            }
        }
        var cleanReplacedString = replacedText.ifEmpty { null }?.let {
            if (it.contains(decimalFormatSymbols.decimalSeparator)) {
                val index = it.indexOf(decimalFormatSymbols.decimalSeparator, startIndex = 0, ignoreCase = false)
                it.substring(0, index)
            } else {
                it
            }
        }

        // Only the parts before the first decimal separator are compared, and the text is
        // rewritten only when they differ.
        if (cleanEditableString != cleanReplacedString) {
            setEnabled(false)
            editable.replace(0, editable.length, replacedText)
            setEnabled(true)
        }
    }
}
