package com.quanerex.android.cashout.common.components.editText

import android.text.Editable
import android.text.TextWatcher
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.cashout.common.components.utils.ReplaceInputFilter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Creates a new instance of [DecimalInputWatcher] with the given mask and decimalFormatSymbols.
 * @param decimalMask the mask to use for formatting decimal numbers.
 * @param decimalFormatSymbols the symbols to use for formatting decimal numbers.
 */
class DecimalInputWatcher(
    private val replaceFilter: ReplaceInputFilter,
    decimalMask: String,
    private val decimalFormatSymbols: DecimalFormatSymbols
) : TextWatcher {
    private val format: DecimalFormat = DecimalFormat(decimalMask, decimalFormatSymbols)
    private var enabled: Boolean = true

    /**
     * Sets whether or not the [DecimalInputWatcher] should process text changes.
     * @param enabled true if the [DecimalInputWatcher] should process text changes, false otherwise.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // This keeps the ReplaceInputFilter in step, so that watcher edits are not rewritten by
        // the filter.
        replaceFilter.enabled = enabled
    }

    /**
     * Does nothing.
     * @param charSequence the text being changed.
     * @param start the starting position of the changed text.
     * @param count the number of characters being changed.
     * @param after the number of characters after the change.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Does nothing.
     * @param charSequence the text being changed.
     * @param start the starting position of the changed text.
     * @param before the number of characters being replaced.
     * @param count the number of characters being changed.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Formats the Editable object according to the decimal mask and decimalFormatSymbols.
     * @param editable the Editable object to format.
     */
    override fun afterTextChanged(editable: Editable) {
        if (!enabled) {
            return
        }

        val userInput = editable.toString()

        // A lone decimal separator gets a leading zero, so "," becomes "0,".
        if (userInput == decimalFormatSymbols.decimalSeparator.toString()) {
            val replacementChar = "0" + decimalFormatSymbols.decimalSeparator
            // Both the watcher and the filter are switched off around the replace, because the
            // replace fires afterTextChanged again and would also pass through the filter. Without
            // this, the watcher's own edit would be reprocessed.
            setEnabled(false)
            editable.replace(0, editable.length, replacementChar)
            setEnabled(true)
            return
        }

        var refValue = 0.0
        val formattedUserInputValue: String

        try {
            val inputWithoutMilString = Q4.c(
                userInput.replace(
                    decimalFormatSymbols.groupingSeparator.toString(),
                    ""
                )
            )

            refValue = inputWithoutMilString?.let {
                format.roundingMode = RoundingMode.DOWN
                format.parse(it)?.toDouble()
            } ?: 0.0
        } catch (ex: Exception) {
            refValue = 0.0
        }

        // A value of zero gives empty text, so the field is cleared rather than showing a
        // formatted zero.
        formattedUserInputValue = if (refValue == 0.0) {
            ""
        } else {
            // DOWN truncates extra typed decimals rather than rounding them. With a two-decimal
            // mask, 1.239 shows as 1.23.
            format.roundingMode = RoundingMode.DOWN
            (format.format(refValue))
        }

        // Compare only the integer parts of the typed and the formatted text
        var decimalMantissa: String? = Q4.c(userInput)
        if (decimalMantissa != null && decimalMantissa.contains(decimalFormatSymbols.decimalSeparator)) {
            decimalMantissa = Q4.c(
                decimalMantissa.substring(0, decimalMantissa.indexOf(decimalFormatSymbols.decimalSeparator))
            )
        }
        var decimalMantissaFormated: String? = Q4.c(formattedUserInputValue)
        if (decimalMantissaFormated != null && decimalMantissaFormated.contains(decimalFormatSymbols.decimalSeparator)) {
            decimalMantissaFormated =
                decimalMantissaFormated.substring(0, decimalMantissaFormated.indexOf(decimalFormatSymbols.decimalSeparator))
        }

        // The text is rewritten only when the integer parts differ. This lets the user type
        // decimals one digit at a time without each keystroke being reformatted.
        if (decimalMantissa != decimalMantissaFormated) {
            setEnabled(false)
            editable.replace(0, editable.length, formattedUserInputValue)
            setEnabled(true)
        }
    }
}
