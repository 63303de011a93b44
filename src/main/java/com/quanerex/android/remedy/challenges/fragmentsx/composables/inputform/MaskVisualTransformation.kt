/*
 * Formats typed text through a mask pattern for display. Each kept input character fills one
 * placeholder slot, and the pattern's literal characters are copied between them. The nested
 * mapping translates cursor offsets between raw and masked text by counting placeholder slots in
 * the pattern.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.quanerex.android.remedy.dtos.Mask

class MaskVisualTransformation(private val mask: Mask?) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // With no pattern or no text, the input is displayed as is.
        if (mask?.pattern == null || text.text.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val pattern = mask.pattern
        val representation = mask.representation
        var digitsOnly = text.text.replace("\u2000", "")
        // Strip the mask's literal characters, keeping the placeholder character
        digitsOnly = digitsOnly.filter { it == representation || it !in pattern }

        // If only mask literals were typed, nothing is shown.
        if (digitsOnly.isEmpty()) {
            return TransformedText(AnnotatedString(digitsOnly), OffsetMapping.Identity)
        }

        val transformedText = StringBuilder()
        val inputDigits = digitsOnly.toCharArray()
        var digitIndex = 0

        // With pattern "##-##" and '#' as the placeholder, input "12345" becomes "12-34" because
        // extra characters are dropped. Input "12" becomes "12-" because the literal is copied
        // before the loop stops at the next empty slot.
        for (patternChar in pattern) {
            if (patternChar == representation) {
                if (digitIndex >= inputDigits.size) break
                transformedText.append(inputDigits[digitIndex])
                digitIndex++
            } else {
                transformedText.append(patternChar)
            }
        }

        val transformedString = transformedText.toString()
        return TransformedText(
            AnnotatedString(transformedString),
            MaskOffsetMapping(text.text, transformedString, pattern, representation)
        )
    }

    class MaskOffsetMapping(
        private val original: String,
        private val masked: String,
        private val pattern: String,
        private val representation: Char
    ) : OffsetMapping {
        /**
         * Returns the pattern index of the placeholder that follows the first offset placeholders.
         * For "##-##" with masked "12-3", offset 2 walks past the dash and returns 3.
         */
        override fun originalToTransformed(offset: Int): Int {
            if (offset == 0) return 0
            if (offset >= original.length) return masked.length

            var position = 0
            var digitCount = 0
            for (char in pattern) {
                if (position >= masked.length) break
                if (char == representation) {
                    digitCount++
                    if (digitCount > offset) break
                }
                position++
            }
            return position.coerceAtMost(masked.length)
        }

        /**
         * Counts the placeholders before the offset: offset 3 in "12-3" covers "##-" and maps back
         * to 2.
         */
        override fun transformedToOriginal(offset: Int): Int {
            if (offset == 0) return 0
            if (offset >= masked.length) return original.length

            val limitedOffset = offset.coerceAtMost(pattern.length)
            var digitCount = 0
            for (i in 0 until limitedOffset) {
                if (pattern[i] == representation) {
                    digitCount++
                }
            }
            return digitCount.coerceAtMost(original.length)
        }
    }
}
