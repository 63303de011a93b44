/*
 * Formats text field input as a card number for display: it drops non-digits, keeps at most 16
 * digits, and spaces them in groups of four, while CardNumberOffsetMapping translates cursor
 * positions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import com.quanerex.android.mp3.components.textfield.FujiVisualFormatter

internal class CardNumberVisualFormatter : FujiVisualFormatter {
    companion object {
        private const val GROUP_SIZE = 4
        private const val MAX_CARD_LENGTH = 16
        private const val SPACE = " "
    }

    override fun format(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val digitsOnly = originalText.filter { it.isDigit() }
        val maxAllowedDigits = MAX_CARD_LENGTH
        val processedText = digitsOnly.take(maxAllowedDigits)

        val formattedText = buildString {
            processedText.forEachIndexed { index, char ->
                append(char)
                // A space follows indexes 3, 7 and 11 but not 15, so 16 digits give 19 characters
                // with no trailing space, while 8 digits give "12345678 " with a trailing one.
                if ((index + 1) % GROUP_SIZE == 0 && index != maxAllowedDigits - 1) {
                    append(SPACE)
                }
            }
        }

        val transformedText = AnnotatedString(formattedText)
        val offsetMap = CardNumberOffsetMapping(
            formattedText.length,
            processedText
        )

        return TransformedText(transformedText, offsetMap)
    }
}
