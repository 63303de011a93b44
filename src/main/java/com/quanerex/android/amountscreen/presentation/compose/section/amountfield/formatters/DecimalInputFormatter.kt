/*
 * Formats typed amount text live. formatChange sorts each change into clearing, deleting or
 * adding, then either rejects it or rebuilds the text with grouping separators and the configured
 * decimal separator. lastState keeps the last accepted display text and clean value. It is the
 * reference for detecting deletion and is what rejectInput returns, and it is updated by
 * buildResult, by the empty case and by onFormatted for values set from outside, such as pastes.
 * maxValueReached carries over between calls: once a change goes above config.maxValue, further
 * non-deleting changes are rejected until a deletion or clearing.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.CursorPositionCalculator
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.formatDecimalPlaceholder
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.removeExtraSeparator
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Formatter implementation for decimal-based numeric input.
 * Handles live input formatting, decimal logic, cursor preservation, and max value control.
 *
 * This formatter is designed to work with a decimal separator (either comma or dot)
 * and grouping separator for thousands. It ensures that the input string conforms to
 * the expected decimal format, including handling of removal of extra separators,
 * maintaining the cursor position, and formatting numbers with the configured separators.
 *
 * It also ensures that the maximum decimal digits and maximum value constraints are respected.
 *
 * @param config The formatter configuration.
 */
class DecimalInputFormatter(private val config: FormatterConfig) : AmountFormatter {

    /**
     * Whether lastState's text had a decimal separator; formatNumber uses it to decide whether the
     * new text is split into whole and fraction parts.
     */
    private var previousHasSeparator = false
    private var endsWithSeparator = false
    private var isDeleting = false
    /**
     * Starts empty, so the first non-empty change counts as an addition.
     */
    private var lastState: FormatterState = FormatterState(
        lastProcessedInput = "",
        lastCleanValue = "",
        applyDotGrouping = false,
    )
    /**
     * Groups digits by three with config's separators, so 1234567 becomes "1.234.567" when
     * groupingSeparator is '.'; it is built on first use.
     */
    private val decimalFormat by lazy {
        DecimalFormat().apply {
            groupingSize = 3
            isGroupingUsed = true

            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = config.groupingSeparator
                decimalSeparator = config.decimalSeparator
            }

            isParseBigDecimal = true
            multiplier = 1
            negativePrefix = "-"
        }
    }

    /**
     * Set by updateMaxValueFlag or by onFormatted from wasExceeded; while it is true, only
     * deletions get through.
     */
    private var maxValueReached = false

    override fun formatChange(currentValue: TextFieldValue, newValue: TextFieldValue): FormatterResult {
        val newText = newValue.text
        val oldClean = lastState.lastProcessedInput
        // Length is compared with the last accepted display text, not with currentValue, so
        // "1.234" to "1.23" counts as deleting.
        isDeleting = newText.length < oldClean.length
        previousHasSeparator = if (config.decimalSeparator == '.') {
            oldClean.contains('.')
        } else {
            oldClean.contains(',')
        }
        endsWithSeparator = if (config.decimalSeparator == '.') {
            newText.contains(',')
        } else {
            newText.contains('.')
        }
        // Only the final character decides: '.' and ',' both count, whatever
        // config.decimalSeparator is, so either key can start the decimal part.
        endsWithSeparator = newText.isNotEmpty() &&
            (newText.last() == '.' || newText.last() == ',')

        // While the limit is flagged, any addition returns the last accepted text with
        // shouldRejectInput set.
        if (maxValueReached && !isDeleting) return rejectInput()

        // A deletion or clearing lifts the flag so the user can edit the amount back under the
        // limit; updateMaxValueFlag then checks the new text again.
        if (isDeleting || newText.isEmpty()) maxValueReached = false

        return when {
            newText.isEmpty() -> {
                // Clearing resets both stored strings, so the next typed digit is an addition
                // measured from empty.
                lastState = FormatterState.copyWith(lastState, "", "")
                FormatterResult(
                    textFieldValue = TextFieldValue("", TextRange(0)),
                    cleanValue = "",
                    shouldRejectInput = false,
                    wasExceeded = false,
                )
            }

            isDeleting -> {
                updateMaxValueFlag(newValue)
                // When removeExtraSeparator returns a value, that value is formatted in place of
                // newValue.
                val extraSeparatorRemoved = removeExtraSeparator(currentValue, newValue, config.groupingSeparator)
                when {
                    extraSeparatorRemoved != null -> formatNumber(currentValue, extraSeparatorRemoved)
                    endsWithSeparator -> appendDecimalSeparator(currentValue, newValue)
                    else -> formatNumber(currentValue, newValue)
                }
            }

            else -> {
                // The limit is checked on the incoming text before formatting, so a change that
                // crosses maxValue is still formatted and reported with wasExceeded true, and only
                // the next addition is rejected.
                updateMaxValueFlag(newValue)
                val oldDigits = currentValue.text
                val newDigits = newText
                val oldCursor = currentValue.selection.start
                // Only config.decimalSeparator is counted; for example, with ',' as separator, old
                // "1234" with the cursor at 2 and new "12,34" gives 1 > 0 with 2 < 4, so the
                // change is rejected.
                val oldCommas = oldDigits.count { it == config.decimalSeparator }
                val newCommas = newDigits.count { it == config.decimalSeparator }

                // Rejects a decimal separator added while the cursor is not at the end of the text.
                val isCommaAddMidString = (
                    newCommas > oldCommas &&
                        oldCursor < oldDigits.length
                    )

                when {
                    isCommaAddMidString -> rejectInput()
                    endsWithSeparator -> appendDecimalSeparator(currentValue, newValue)
                    else -> formatNumber(currentValue, newValue)
                }
            }
        }
    }

    /**
     * Storing values set outside formatChange keeps deletion detection and rejectInput in line
     * with the shown text, and wasExceeded restores the limit flag.
     */
    override fun onFormatted(formatterResult: FormatterResult) {
        lastState = FormatterState.copyWith(
            currentState = lastState,
            lastInput = formatterResult.textFieldValue.text,
            cleanValue = formatterResult.cleanValue,
        )
        maxValueReached = formatterResult.wasExceeded
    }

    private fun updateMaxValueFlag(value: TextFieldValue) {
        config.maxValue?.let {
            // The text is converted by formatDecimalPlaceholder with zero decimals before parsing;
            // text that does not parse clears the flag.
            val num = formatDecimalPlaceholder(
                formattedTextValue = value.text,
                decimals = 0,
                decimalSeparator = config.decimalSeparator,
            )
                .toBigDecimalOrNull()
            maxValueReached = num?.let { big ->
                val limit = it.toBigDecimal()
                big > limit
            } ?: false
        }
    }

    private fun rejectInput(): FormatterResult {
        // Returns the last accepted text and clean value with the caret at the end, and carries
        // the current limit flag.
        val original = lastState.lastProcessedInput
        return FormatterResult(
            TextFieldValue(original, TextRange(original.length)),
            lastState.lastCleanValue,
            true,
            maxValueReached,
        )
    }

    /**
     * Shared logic for storing the new state and building the result with the mapped cursor position.
     */
    private fun buildResult(
        formattedText: String,
        cleanValue: String,
        currentValue: TextFieldValue,
        newValue: TextFieldValue,
    ): FormatterResult {
        // State is stored before the cursor is mapped, so the next call compares against this
        // formatted text.
        lastState = FormatterState.copyWith(
            currentState = lastState,
            lastInput = formattedText,
            cleanValue = cleanValue,
        )

        val newCursor = CursorPositionCalculator.mapCursorPosition(currentValue, newValue, formattedText)

        return FormatterResult(
            textFieldValue = TextFieldValue(text = formattedText, selection = TextRange(newCursor)),
            cleanValue = cleanValue,
            shouldRejectInput = false,
            wasExceeded = maxValueReached,
        )
    }

    private fun appendDecimalSeparator(
        currentValue: TextFieldValue,
        newValue: TextFieldValue,
    ): FormatterResult {
        // oldClean holds the old cursor start. The change is rejected when maxDecimals is 0, when
        // the text before the new last character already has the separator, when the separator is
        // the whole text, or when the cursor was not at the end.
        val oldClean = currentValue.selection.start
        val oldLength = currentValue.text.length
        val cleanedText = newValue.text.dropLast(1)
        if (config.maxDecimals == 0 || cleanedText.contains(config.decimalSeparator) || newValue.text.length == 1 || oldClean < oldLength) {
            // Rechaza input si se intenta añadir otra coma o si retrocede en texto ya ingresado
            return rejectInput()
        }

        // The last character, '.' or ',', is replaced by config.decimalSeparator; for example,
        // with ',' as separator, typing '.' after "1.234" gives "1.234,".
        val displayWithSeparator = if (newValue.text.isNotEmpty()) {
            newValue.text.dropLast(1) + config.decimalSeparator
        } else {
            newValue.text
        }

        val cleanValue = formatDecimalPlaceholder(
            formattedTextValue = displayWithSeparator,
            decimals = 0,
            decimalSeparator = config.decimalSeparator,
        )

        return buildResult(
            formattedText = displayWithSeparator,
            cleanValue = cleanValue,
            currentValue = currentValue,
            newValue = newValue,
        )
    }

    /**
     * Whether the text is split depends on previousHasSeparator, which reflects the last accepted
     * text rather than newValue.
     */
    private fun formatNumber(currentValue: TextFieldValue, newValue: TextFieldValue): FormatterResult =
        if (!previousHasSeparator) {
            // With no earlier separator, the whole text becomes one number and is regrouped; for
            // example, with '.' grouping, "12345" gives "12.345".
            val wholePart = formatDecimalPlaceholder(
                newValue.text,
                0,
                config.decimalSeparator,
            )
            val formatted = decimalFormat.format(BigDecimal(wholePart))
            buildResult(formatted, wholePart, currentValue, newValue)
        } else {
            val parts = newValue.text.split(config.decimalSeparator)
            when {
                // More than one separator, or a fraction longer than maxDecimals, is rejected; for
                // example, with maxDecimals 2, "1,234" splits into "1" and "234" and is rejected.
                parts.size > 2 || parts.size > 1 && parts[1].length > config.maxDecimals -> rejectInput()
                else -> {
                    val cleanValue = formatDecimalPlaceholder(
                        formattedTextValue = newValue.text,
                        decimals = 0,
                        decimalSeparator = config.decimalSeparator,
                    )
                    val formatted = newValue.text
                        .split(config.decimalSeparator)
                        .let { fragments ->
                            val maybeBigDecimal =
                                formatDecimalPlaceholder(
                                    formattedTextValue = newValue.text,
                                    decimals = 0,
                                    decimalSeparator = config.decimalSeparator,
                                ).toBigDecimalOrNull()
                            // Only the whole part is regrouped and the fraction is appended as
                            // typed, so trailing zeros such as the 0 in "5,10" stay visible.
                            if (maybeBigDecimal != null && fragments.size > 1) {
                                val fraction = fragments[1]
                                val rawDecimal =
                                    formatDecimalPlaceholder(
                                        formattedTextValue = fragments[0],
                                        decimals = 0,
                                        decimalSeparator = config.decimalSeparator,
                                    ).toBigDecimalOrNull()
                                "${decimalFormat.format(rawDecimal)}${config.decimalSeparator}$fraction"
                            } else {
                                // Without a fraction part, the whole text is regrouped, or left as
                                // typed if it does not parse.
                                maybeBigDecimal?.let { decimalFormat.format(it) } ?: newValue.text
                            }
                        }
                    buildResult(formatted, cleanValue, currentValue, newValue)
                }
            }
        }
}
