/*
 * Reformats editable text after each edit so that it follows a DecimalFormat mask. The text is
 * parsed with grouping separators removed, then formatted again and written back. Every rewrite
 * first turns off both this watcher and the shared ReplaceInputFilter through setEnabled, so the
 * replace call neither re-enters afterTextChanged nor passes through the filter.
 */
package com.quanerex.android.dami_ui_components.utils

import android.text.Editable
import android.text.TextWatcher
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class DecimalTextWatcher(
    private val replaceFilter: ReplaceInputFilter,
    decimalMask: String,
    private val decimalFormatSymbols: DecimalFormatSymbols,
) : TextWatcher {
    private val decimalFormat = DecimalFormat(decimalMask, decimalFormatSymbols)
    private var enabled = true

    /**
     * The flag is kept in step with the filter, so the two are always switched on and off
     * together.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        replaceFilter.enabled = enabled
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (!enabled) return

        val editableString = editable.toString()
        // A lone decimal separator becomes a leading zero plus the separator; for example "."
        // becomes "0." when the separator is a period.
        if (editableString == decimalFormatSymbols.decimalSeparator.toString()) {
            val updateText = "0${decimalFormatSymbols.decimalSeparator}"
            setEnabled(false)
            editable.replace(0, editable.length, updateText)
            setEnabled(true)
            return
        }

        val number =
            try {
                // Grouping separators are stripped before parsing, and blank text or a failed
                // parse counts as 0.0.
                val noGrouping = editableString.replace(decimalFormatSymbols.groupingSeparator.toString(), "").nullIfEmpty()
                if (noGrouping !== null) {
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    decimalFormat.parse(noGrouping)?.toDouble() ?: 0.0
                } else {
                    0.0
                }
            } catch (ex: Exception) {
                0.0
            }

        // A value of zero formats to an empty string, so typing "0" alone clears the field.
        val cleanString = if (number != 0.0) {
            decimalFormat.roundingMode = RoundingMode.DOWN
            decimalFormat.format(number)
        } else {
            ""
        }

        // Only the integer parts are compared, so the decimals being typed are kept
        val editableEnteredNumber = editableString.nullIfEmpty()?.run {
            if (this.contains(decimalFormatSymbols.decimalSeparator)) {
                this.substring(0, this.indexOf(decimalFormatSymbols.decimalSeparator)).nullIfEmpty()
            } else {
                this
            }
        }

        val cleanStringNumber = cleanString.nullIfEmpty()?.run {
            if (this.contains(decimalFormatSymbols.decimalSeparator)) {
                this.substring(0, this.indexOf(decimalFormatSymbols.decimalSeparator))
            } else {
                this
            }
        }

        // The text is rewritten only when the integer parts differ. With a mask such as
        // "#,##0.00", "1234" becomes "1,234.00". By contrast, "1,234." is left alone because both
        // integer parts are "1,234".
        if (editableEnteredNumber != cleanStringNumber) {
            setEnabled(false)
            editable.replace(0, editable.length, cleanString)
            setEnabled(true)
        }
    }
}
