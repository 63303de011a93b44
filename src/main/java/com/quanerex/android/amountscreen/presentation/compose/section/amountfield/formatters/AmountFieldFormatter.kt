/*
 * Turns each edit of an amount text field into a formatted display value and a plain numeric
 * string. The format method reads the old and new field values, repairs separator edits, reads the
 * remaining text as a count of minor units, divides by a power of ten, checks it against an
 * optional maximum and formats it again. It keeps the last shown text and the exceeded flag
 * between calls, so each result depends on the previous calls. The onResult method lets the caller
 * overwrite that stored state with whatever result it finally used.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.AmountFieldUtils
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.CursorPositionCalculator
import com.quanerex.android.andesui.utils.AndesDecimalFormatterCompose
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formatter for the amount field
 * @param config configuration with the number of decimal places to display, the decimal
 * separator and the maximum amount
 *
 */
internal class AmountFieldFormatter(
    private val config: FormatterConfig
) : AmountFormatter {

    /**
     * Ten raised to the number of decimals, for example 100 when decimalNumbers is 2.
     */
    private val divisor by lazy { BigDecimal.TEN.pow(config.decimalNumbers) }

    private val decimalFormat = AndesDecimalFormatterCompose.newInstance(
        config.decimalSeparator,
        config.decimalNumbers
    )

    // State to store the last processed input
    private var lastState = FormatterState(
        lastProcessedInput = "",
        lastCleanValue = "",
        isProcessingRecomposition = false
    )

    /**
     * Set when the last parsed value went above maxAmount; it makes the next input that is not
     * shorter get rejected.
     */
    private var isExceeded = false

    /**
     * Formats the value based on the decimalNumbers & decimalScape given previously with [FormatterConfig]
     */
    override fun format(
        currentValue: TextFieldValue,
        newValue: TextFieldValue
    ): FormatterResult {
        // A deletion is detected only by comparing lengths with the last stored display text, not
        // with currentValue.
        val newText = newValue.text

        // While the amount is exceeded, only deletions are accepted
        val isTryingToDelete = newText.length < lastState.lastProcessedInput.length

        // The over-limit value was still shown; from then on, new characters restore that stored
        // text and put the cursor at its end.
        if (isExceeded && !isTryingToDelete) {
            return FormatterResult(
                textFieldValue = TextFieldValue(
                    text = lastState.lastProcessedInput,
                    selection = TextRange(lastState.lastProcessedInput.length)
                ),
                cleanValue = lastState.lastCleanValue,
                shouldRejectInput = true,
                wasExceeded = isExceeded
            )
        }

        // Si estamos intentando borrar, limpiar el estado de excedido
        if (isTryingToDelete || newText.isEmpty()) {
            // Clearing here lets the deleted text be parsed normally below, which may set the flag
            // again if it is still too large.
            isExceeded = false
        }

        return when {
            newText.isEmpty() -> {
                reset()
            }
            else -> {
                val decimalSeparator = config.decimalSeparator
                val filteredValueCandidate = AmountFieldUtils.removeExtraSeparator(
                    oldValue = currentValue,
                    newValue = newValue,
                    decimalSeparator = config.decimalScape
                ) ?: run {
                    // Detect if a character before a separator has been deleted
                    val oldSepIndex = currentValue.text.indexOf(decimalSeparator)
                    val newSepIndex = newValue.text.indexOf(decimalSeparator)
                    // Used only when removeExtraSeparator returns null and the separator
                    // disappeared from a text where it was not the first character; the candidate
                    // is then built from the old text at the old separator index.
                    if (oldSepIndex != -1 && newSepIndex == -1 && oldSepIndex > 0) {
                        // Backspace deleted a character before the separator
                        AmountFieldUtils.removeCharAt(oldSepIndex, currentValue.text)
                    } else {
                        null
                    }
                }
                // With no candidate, the raw new value is used as typed.
                val finalFilteredValue = filteredValueCandidate ?: newValue

                // Crear el patrón dinámicamente
                var pattern = "0" + decimalSeparator
                // The loop adds decimalNumbers minus one zeros, so 2 decimals with a comma give
                // "0,0"; matching that text clears the field.
                for (i in 0 until (config.decimalNumbers - 1)) {
                    pattern += "0"
                }

                // Verificar si es el patrón especial
                if (finalFilteredValue.text == pattern) {
                    reset()
                } else {
                    val cleanedText = "" + finalFilteredValue.text + ""
                    // Keeps toBigDecimal from receiving an empty candidate text.
                    val safeCleanedText = cleanedText.ifEmpty { "0" }

                    // A null maxAmount means no limit, and the BigDecimal comparison ignores
                    // scale, so 1.50 equals 1.5. Parsing "123" with 2 decimals gives 123.00, and
                    // dividing by 100 at that scale gives 1.23.
                    val amountMax = config.maxAmount?.toBigDecimal()
                    val newCleanValue = safeCleanedText
                        .toBigDecimal()
                        .setScale(config.decimalNumbers, RoundingMode.FLOOR)
                        .divide(divisor, RoundingMode.FLOOR)

                    // Comparación correcta usando compareTo
                    isExceeded = if (amountMax != null && newCleanValue > amountMax) {
                        true
                    } else {
                        false
                    }

                    // The cursor is mapped from the unformatted candidate onto the reformatted
                    // text.
                    val formatted = decimalFormat.format(newCleanValue)

                    // Calculate new cursor position
                    val newTextFieldValue = TextFieldValue(
                        text = formatted,
                        selection = TextRange(
                            CursorPositionCalculator.mapCursorPosition(
                                oldValue = currentValue,
                                newValue = finalFilteredValue,
                                formattedText = formatted
                            )
                        )
                    )
                    // Store state
                    lastState = lastState.copy(
                        lastProcessedInput = formatted,
                        lastCleanValue = newCleanValue.toString()
                    )

                    FormatterResult(
                        textFieldValue = newTextFieldValue,
                        cleanValue = newCleanValue.toString(),
                        wasExceeded = isExceeded
                    )
                }
            }
        }
    }

    /**
     * Replaces both the stored text and the exceeded flag, so later deletion checks compare
     * against this result.
     */
    override fun onResult(result: FormatterResult) {
        lastState = lastState.copy(
            lastProcessedInput = result.textFieldValue.text,
            lastCleanValue = result.cleanValue
        )
        isExceeded = result.wasExceeded
    }

    /**
     * Empties the stored text, so the next non-empty edit counts as an insertion, and the exceeded
     * flag is not raised.
     */
    private fun reset(): FormatterResult {
        // Even when resettings AmountFIeld, we clean lastCleanValue
        lastState = lastState.copy(
            lastProcessedInput = "",
            lastCleanValue = ""
        )
        return FormatterResult(
            textFieldValue = TextFieldValue("", TextRange(0)),
            cleanValue = "",
            wasExceeded = false
        )
    }
}
