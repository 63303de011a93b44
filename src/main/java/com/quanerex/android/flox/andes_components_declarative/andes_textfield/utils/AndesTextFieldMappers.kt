package com.quanerex.android.flox.andes_components_declarative.andes_textfield.utils

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.quanerex.android.andes.components.textfield.TextFieldSize

private const val MASK_DIGIT_CHAR = '#'
private const val MASK_ALPHANUMERIC_CHAR = 'A'


/**
 * Matching is case-insensitive; null or unknown values fall back to large.
 */
@Composable
fun getSize(size: String?): TextFieldSize =
    when (size?.lowercase()) {
        "small" -> TextFieldSize.small()
        "large" -> TextFieldSize.large()
        else -> TextFieldSize.large()
    }

fun getKeyboardOptions(keyboardType: String?): KeyboardOptions {
    val type = when (keyboardType?.lowercase()) {
        "number" -> KeyboardType.Number
        "email" -> KeyboardType.Email
        "phone" -> KeyboardType.Phone
        "password" -> KeyboardType.Password
        "decimal" -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
    return KeyboardOptions(keyboardType = type)
}

/**
 *
 * [A] Represents an alphanumeric character
 *
 * [#] Represents a numeric character
 *
 * Any other character => for separators or characters of interest.
 * The separators or characters of interest must be part of the mask.
 *
 *
 * [mask] Pattern defining the visual format
 * @return VisualTransformation that applies the mask format
 */
fun getMaskVisualTransformation(mask: String?): VisualTransformation {
    // A mask with no '#' or 'A' slot would accept no input, so such masks leave the text unchanged
    // instead.
    if (mask.isNullOrEmpty() || maskSlotCount(mask) == 0) {
        return VisualTransformation.None
    }

    return VisualTransformation { annotatedString ->
        val filteredDigits = applyMaskFilter(annotatedString.text, mask)

        // apply the mask
        val maskedText = buildString {
            var digitIndex = 0

            for (char in mask) {
                // Output stops once every filtered character is placed, so separators after the
                // last filled slot are not shown: "###-###" with "123" gives "123", not "123-".
                if (digitIndex >= filteredDigits.length) break

                if (char.isMaskSlot()) {
                    append(filteredDigits[digitIndex])
                    digitIndex++
                } else {
                    append(char)
                }
            }
        }

        // Maps cursor positions between the filtered input and the masked text; only slot
        // positions are counted, never separators.
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var originalIndex = 0

                // Offset n lands on the mask index of the (n+1)th slot, past any separator before
                // it: with "###-###" and "1234", offset 3 maps to 4, clamped to the masked length.
                mask.forEachIndexed { transformedIndex, char ->
                    if (char.isMaskSlot()) {
                        if (originalIndex == offset) {
                            return minOf(transformedIndex, maskedText.length)
                        }
                        originalIndex++
                    }
                }

                return maskedText.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Counts the slots before the transformed offset: offset 4 in "###-###" maps back
                // to 3.
                val positionToCount = minOf(offset, mask.length)

                return mask.take(positionToCount).count { it.isMaskSlot() }
            }
        }

        TransformedText(
            text = AnnotatedString(maskedText),
            offsetMapping = offsetMapping
        )
    }
}

/**
 * [mask] Pattern defining the visual format
 * @return Number of slot characters in the mask
 */
fun maskSlotCount(mask: String): Int = mask.count { it.isMaskSlot() }

/**
 * [mask] Pattern defining the visual format
 * @return String with only the characters that conform to the defined mask
 * Example: input = "123-456", mask = "###-###" => output = "123456"
 */
fun applyMaskFilter(
    input: String,
    mask: String
): String {
    // filters that the input conforms to the characters represented by the mask
    val maskSlots = mask.filter { it.isMaskSlot() }
    if (maskSlots.isEmpty()) return input

    return buildString {
        var maskIndex = 0

        // A character that does not fit the current slot is dropped rather than skipping the slot,
        // and input beyond the slot count is cut off.
        for (char in input) {
            if (maskIndex >= maskSlots.length) break

            val slot = maskSlots[maskIndex]
            val matches = when (slot) {
                MASK_DIGIT_CHAR -> char.isDigit()
                // isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
                MASK_ALPHANUMERIC_CHAR -> char.isLetterOrDigit()
                else -> false
            }

            if (matches) {
                append(char)
                maskIndex++
            }
        }
    }
}

/**
 * Matching is case-insensitive; null or unknown values fall back to SINGLE_LINE.
 */
fun getHeightBehavior(behavior: String?): HeightBehavior =
    when (behavior?.lowercase()) {
        "singleline" -> HeightBehavior.SINGLE_LINE
        "textarea" -> HeightBehavior.TEXT_AREA
        "multiline" -> HeightBehavior.MULTILINE
        else -> HeightBehavior.SINGLE_LINE
    }

private fun Char.isMaskSlot(): Boolean = this == MASK_DIGIT_CHAR || this == MASK_ALPHANUMERIC_CHAR
