/*
 * Formats input against a mask where each '#' takes one input character and every other mask
 * character is inserted as a separator, filling from the left or, for RIGHT_TO_LEFT masks, from
 * the right. format checks a one-entry cache first, then returns the text unchanged when the mask
 * has no '#' or the input already holds a separator, and otherwise builds the masked text with a
 * matching offset mapping.
 */
package com.quanerex.android.cardform.restyle.ui.formatter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import com.quanerex.android.cardform.data.model.response.TypeMask
import com.quanerex.android.mp3.components.textfield.FujiVisualFormatter

class MaskFormatter(
    val maskPattern: String,
    val reverseFill: Boolean = false
) : FujiVisualFormatter {

    companion object {
        fun create(pattern: String?, typeMask: TypeMask?): MaskFormatter {
            val effectivePattern = if (pattern.isNullOrEmpty()) "" else pattern
            val isReverse = typeMask == TypeMask.RIGHT_TO_LEFT
            return MaskFormatter(effectivePattern, isReverse)
        }
    }

    /**
     * Mapea el índice del foco de texto de forma proporcional basándose en la longitud de la máscara.
     */
    fun mapIndex(textIndex: Int, textLength: Int): Int {
        val maskLength = maskPattern.length
        // Scales proportionally and clamps to the mask, e.g. mask length 19, text length 16, index
        // 8: ratio 1.1875, 9.5 truncated to 9; -1 means no mapping.
        if (maskLength == 0 || textLength == 0) return -1

        val ratio = maskLength.toFloat() / textLength.toFloat()
        val mappedIndex = (textIndex * ratio).toInt()
            
        return mappedIndex.coerceIn(0, maskLength - 1)
    }

    // Cache del último resultado para el mismo texto
    private var cachedText: TransformedText? = null
    private var lastText: String = ""

    /**
     * The cache compares only the plain string, so two inputs with equal text but different
     * styling share one result.
     */
    override fun format(text: androidx.compose.ui.text.AnnotatedString): TransformedText {
        val str = text.text
        
        if (str == lastText && cachedText != null) {
            return cachedText!!
        }

        // Sin marcadores '#' no hay nada que formatear
        if ('#' !in maskPattern) {
            val result = TransformedText(text, OffsetMapping.Identity)
            lastText = str
            cachedText = result
            return result
        }

        // Texto que ya contiene los separadores de la máscara se muestra tal cual
        if (str.isNotEmpty() && maskPattern.filter { it != '#' }.any { str.contains(it) }) {
            val result = TransformedText(text, OffsetMapping.Identity)
            lastText = str
            cachedText = result
            return result
        }

        val maskedText: String
        val offsetMapping: OffsetMapping

        if (!reverseFill) {
            // Standard L-TR Masking
            val maskedBuilder = StringBuilder()
            var maskIdx = 0
            var valIdx = 0

            // Stops once input runs out, so trailing separators are not added early: mask "##/##"
            // gives "12/34" for "1234" but just "12" for "12".
            while (maskIdx < maskPattern.length && valIdx < str.length) {
                val maskChar = maskPattern[maskIdx]
                if (maskChar == '#') {
                    maskedBuilder.append(str[valIdx])
                    valIdx++
                } else {
                    maskedBuilder.append(maskChar)
                }
                maskIdx++
            }

            // Characters beyond the mask's '#' slots are appended unformatted rather than dropped.
            while (valIdx < str.length) {
                maskedBuilder.append(str[valIdx])
                valIdx++
            }
            maskedText = maskedBuilder.toString()
            offsetMapping = MaskedOffsetMapping(str, maskedText, maskPattern)

        } else {
            // Reverse R-TL masking
            if (str.isEmpty()) {
                maskedText = ""
            } else {
                val maskedBuilder = StringBuilder()
                var maskIdx = maskPattern.length - 1
                var valIdx = str.length - 1

                // Walks both strings from their ends, e.g. mask "#.###" and "12345" place 5, 4, 3,
                // then '.', then 2.
                while (maskIdx > -1 && valIdx >= 0) {
                    val maskChar = maskPattern[maskIdx]
                    if (maskChar == '#') {
                        maskedBuilder.insert(0, str[valIdx])
                        valIdx--
                    } else {
                        maskedBuilder.insert(0, maskChar)
                    }
                    maskIdx--
                }

                // Leftover leading input is kept as an unmasked prefix, so the example above
                // becomes "12.345".
                if (valIdx >= 0) {
                    maskedBuilder.insert(0, str.substring(0, valIdx + 1))
                }
                maskedText = maskedBuilder.toString()
            }
            // The reverse mapping receives this formatter itself, unlike the forward case, which
            // gets the raw pattern.
            offsetMapping = VisualOffsetMapping(str, maskedText, this)
        }

        val result = TransformedText(AnnotatedString(maskedText), offsetMapping)
        lastText = str
        cachedText = result
        return result
    }
}
