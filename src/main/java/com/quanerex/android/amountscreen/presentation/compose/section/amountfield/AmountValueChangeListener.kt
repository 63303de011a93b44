/*
 * Turns each change event from the amount text field into either an accepted, formatted value in
 * valueState or an ignored event. A change that only moves the cursor is stored as is. A change
 * that arrives while pasteDetected is true is used once and handled here: it is sanitized, cut at
 * a second separator, limited to maxValue and formatted, and then inputFormatter is told the
 * result through onFormatted. Any other change is filtered, checked for repeats and passed to
 * inputFormatter.formatChange. All the MutableState fields are shared with the caller, so the
 * paste flag must be set before the change event it belongs to arrives.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.AmountValueFormatter
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters.FormatterResult
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.filterNumericChars
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.formatAmount
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.formatDecimalPlaceholder

/**
 * Handles user input changes. Pasted text is sanitized, limited to the maximum value and formatted;
 * typed text is passed to [inputFormatter]. An event repeating the last value and selection
 * within [timeBetweenInputs] ms is ignored.
 */
class AmountValueChangeListener(
    private val valueFormatter: AmountValueFormatter,
    private val decimalPlaces: Int,
    private val onPasteCleanValue: (String) -> Unit,
    private val inputFormatter: AmountFormatter,
    private val onCleanValueChange: (String) -> Unit,
    private val valueState: MutableState<FormatterResult>,
    private val pasteDetected: MutableState<Boolean>,
    private val lastValueState: MutableState<TextFieldValue>,
    private val lastChangeTime: MutableState<Long>,
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        val currentText = valueState.value.textFieldValue.text
        val newText = newValue.text

        // Same text with a different selection is only a cursor or selection move, so it skips
        // formatting and repeat tracking and keeps the stored cleanValue.
        if (currentText == newText && valueState.value.textFieldValue.selection != newValue.selection) {
            valueState.value = valueState.value.copy(
                textFieldValue = newValue,
            )
            return
        }

        if (pasteDetected.value) {
            // The flag is cleared first, so only this one event takes the paste path and later
            // events go through the typed path.
            pasteDetected.value = false
            val decimalSeparator = valueFormatter.country.decimalSeparator

            // Only the country's decimal separator is passed to filterNumericChars as an allowed
            // character.
            val sanitizedInput = if (decimalSeparator == ',') {
                filterNumericChars(newText, allowComma = true)
            } else {
                filterNumericChars(newText, allowDot = true)
            }

            // Keeps the pasted text up to a second decimal separator.
            var finalSanitized = ""
            // For example, with ',' as separator, "1,5,7" stops at the second comma and keeps
            // "1,5".
            for (char in sanitizedInput) {
                val hasSeparator = if (decimalSeparator == ',') {
                    finalSanitized.contains(',')
                } else {
                    finalSanitized.contains('.')
                }
                if (hasSeparator && char == decimalSeparator) {
                    break
                }
                finalSanitized += char
            }
            // An empty paste becomes "0", and a trailing dot gets a zero, so "12." is checked as
            // "12.0"; a trailing comma is left as it is.
            val completeValueForValidation = finalSanitized.ifEmpty { "0" }.let {
                if (it.last() == '.') "${it}0" else it
            }

            val result = if (completeValueForValidation.isEmpty()) {
                valueFormatter.format(decimalPlaces, "0")
            } else {
                val maxDecimals = valueFormatter.maxDecimals
                val maxValue = valueFormatter.maxValue
                var wasExceeded = false
                val textToFormat: String = if (maxValue != null) {
                    var finalNumericValue = completeValueForValidation

                    // Only text that parses as a BigDecimal is compared, so a value written with a
                    // comma separator does not enter the truncation below.
                    if (completeValueForValidation.toBigDecimalOrNull()?.let { it > maxValue.toBigDecimal() } == true) {
                        wasExceeded = true
                        var truncatedValue = ""
                        // Characters are appended one by one while the text kept so far, read as a
                        // number with an empty prefix counted as 0, is not above maxValue;
                        // wasExceeded records that this cut took place.
                        for (char in completeValueForValidation) {
                            val valForCheck = if (truncatedValue.isEmpty()) "0" else truncatedValue.let {
                                if (it.last() == '.') "${it}0" else it
                            }

                            if (valForCheck.toBigDecimal() > maxValue.toBigDecimal()) {
                                break
                            }
                            truncatedValue += char
                        }
                        finalNumericValue = truncatedValue
                    }
                    finalNumericValue
                } else {
                    completeValueForValidation
                }.let {
                    // If formatAmount gives null for the cut value, the uncut value is formatted
                    // instead.
                    formatAmount(
                        value = it,
                        decimalSeparator = valueFormatter.country.decimalSeparator,
                        maxDecimals = maxDecimals,
                    ).takeIf { formatter -> formatter != null } ?: formatAmount(
                        value = completeValueForValidation,
                        decimalSeparator = valueFormatter.country.decimalSeparator,
                        maxDecimals = maxDecimals,
                    )
                }

                // cleanValue is derived from the formatted display text, with maxDecimals passed
                // to formatDecimalPlaceholder.
                val cleanValue = formatDecimalPlaceholder(textToFormat, maxDecimals, decimalSeparator)
                val textWithCaret = TextFieldValue(
                    text = textToFormat,
                    selection = TextRange(textToFormat.length),
                )
                FormatterResult(
                    textFieldValue = textWithCaret,
                    cleanValue = cleanValue,
                    shouldRejectInput = false,
                    wasExceeded = wasExceeded,
                )
            }

            if (!result.shouldRejectInput) {
                onPasteCleanValue(result.cleanValue)
                valueState.value = result
                // Syncs inputFormatter with the pasted text and wasExceeded, so the next typed
                // change is compared against the pasted value.
                inputFormatter.onFormatted(result)
            }
            return
        }

        val sanitizedText = newText.filter { it in "0123456789.," }

        // Typed text with anything besides digits, '.' and ',' is dropped without touching
        // valueState or the repeat tracking.
        if (sanitizedText != newText) {
            return
        }

        val now = System.currentTimeMillis()
        // lastValueState holds the raw event rather than the formatted result, so the repeat check
        // compares what the field proposed.
        val isDuplicate = newText == lastValueState.value.text &&
            newValue.selection == lastValueState.value.selection &&
            now - lastChangeTime.value < timeBetweenInputs

        if (isDuplicate) return

        // currentValue is the last accepted formatted value, so the formatter sees the
        // before-and-after pair.
        val result = inputFormatter.formatChange(
            currentValue = valueState.value.textFieldValue,
            newValue = newValue,
        )

        // A rejected result leaves valueState and the clean value untouched, so the field keeps
        // its previous accepted text.
        if (!result.shouldRejectInput) {
            onCleanValueChange(result.cleanValue)
            valueState.value = result
        }

        // The event and its time are stored even when the formatter rejected it, so a repeat of a
        // rejected event within the window is also dropped before it reaches the formatter.
        lastValueState.value = newValue
        lastChangeTime.value = now
    }

    private companion object {
        // Time in ms within which a repeated event is ignored.
        private const val timeBetweenInputs = 100L
    }
}
