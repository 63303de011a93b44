package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountInputMode
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Country
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util.formatAmount
import java.math.BigDecimal

/**
 * Formatter that applies a final format to a given value.
 *
 * This formatter does not handle live input;
 * it simply applies a final format to a given value.
 *
 * @param country The country configuration.
 * @param maxDecimals Maximum number of decimals to apply.
 * @param maxValue Maximum allowed value.
 */
class AmountValueFormatter(
    val country: Country,
    val maxDecimals: Int,
    val maxValue: String? = null,
) {
    /**
     * Formats a final value. A value that is not a number, is negative or is above
     * [maxValue] gives an empty result.
     *
     * @param sizeType The amount field size type.
     * @param value Raw numeric input as string.
     * @return A [FormatterResult] with the formatted text.
     */
    fun format(
        @AmountInputMode sizeType: Int,
        value: String?,
    ): FormatterResult {
        val numericValue = value?.toBigDecimalOrNull()
        val isValid = numericValue != null && (
            maxValue?.let {
                numericValue >= BigDecimal.ZERO && numericValue <= BigDecimal(it)
            } ?: (numericValue >= BigDecimal.ZERO)
            )

        return if (value != null && isValid) {
            val formattedText = formatAmount(
                value = value,
                decimalSeparator = country.decimalSeparator,
                maxDecimals = if (AmountInputMode.isSameMode(sizeType, AmountInputMode.FROM_DECIMALS)) {
                    maxDecimals
                } else {
                    // Outside decimal mode, 0 decimals are used if the input has no decimal part,
                    // so the value is displayed without trailing zeros.
                    val numOfDecimals = value.toBigDecimalOrNull()?.stripTrailingZeros()?.scale() ?: 0
                    if (numOfDecimals <= 0) 0 else maxDecimals
                },
            )
            FormatterResult(
                textFieldValue = TextFieldValue(formattedText, TextRange(formattedText.length)),
                cleanValue = value,
                shouldRejectInput = false,
                wasExceeded = false,
            )
        } else {
            FormatterResult(
                textFieldValue = TextFieldValue("", TextRange(0)),
                cleanValue = "",
                shouldRejectInput = false,
                wasExceeded = false,
            )
        }
    }
}
