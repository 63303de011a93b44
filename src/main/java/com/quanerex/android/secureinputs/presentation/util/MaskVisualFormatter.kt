/*
 * Masks field text: each '#' in the pattern takes the next typed character, and the pattern's
 * other characters are inserted between them. format returns the text unchanged when the pattern
 * has no '#' or the input already holds a separator. Otherwise it builds the masked string with a
 * MaskOffsetMapping that receives this formatter, and it caches each result against its input.
 */
package com.quanerex.android.secureinputs.presentation.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import com.quanerex.android.mp3.components.textfield.FujiVisualFormatter

internal class MaskVisualFormatter(
    private val maskPattern: String,
) : FujiVisualFormatter {

    override fun format(text: AnnotatedString): androidx.compose.ui.text.input.TransformedText {
        val input = text.text
        // Only the last input and its result are kept, so repeated calls with unchanged text reuse
        // them.
        if (input == lastText && lastResult != null) {
            return lastResult!!
        }
        if (maskPattern.isEmpty() || maskPattern.indexOf('#') == -1) {
            return TransformedText(text, OffsetMapping.Identity).also {
                lastText = input
                lastResult = it
            }
        }
        // Input that already contains any of the mask's separators is shown unformatted.
        if (input.isNotEmpty() && maskPattern.isNotEmpty() &&
            maskPattern.filter { it != '#' }.toSet().any { input.contains(it) }
        ) {
            return TransformedText(text, OffsetMapping.Identity).also {
                lastText = input
                lastResult = it
            }
        }
        val maskBuilder = StringBuilder()
        var inputIdx = 0
        for (char in maskPattern) {
            // Stopping as soon as input runs out means no trailing separator is added: mask "##
            // ##" with "12" gives "12", and with "123" gives "12 3".
            if (inputIdx >= input.length) break
            if (char == '#') {
                maskBuilder.append(input[inputIdx])
                inputIdx++
            } else {
                maskBuilder.append(char)
            }
        }
        val maskedText = maskBuilder.toString()
        val offsetMapping = MaskOffsetMapping(input, maskedText, this)
        return TransformedText(AnnotatedString(maskedText), offsetMapping).also {
            lastText = input
            lastResult = it
        }
    }

    fun mapOffset(offset: Int, originalLength: Int): Int {
        // For example, pattern length 5, input length 4 and offset 2 give 2.5, which truncates to
        // 2 and is clamped to 0..4. Empty input or an empty pattern gives -1.
        if (originalLength == 0 || maskPattern.isEmpty()) return -1
        val ratio = maskPattern.length.toFloat() / originalLength
        return (offset * ratio).toInt().coerceIn(0, maskPattern.length - 1)
    }

    private var lastText: String = ""
    private var lastResult: androidx.compose.ui.text.input.TransformedText? = null

    companion object
}
