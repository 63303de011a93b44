/*
 * Computes where the cursor goes in the formatted amount text after an edit, from the old text,
 * the old cursor and how much the length changed.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util

import androidx.compose.ui.text.input.TextFieldValue

internal object CursorPositionCalculator {
    fun mapCursorPosition(
        originalValue: TextFieldValue,
        newValue: TextFieldValue,
        formattedText: String,
    ): Int {
        val originalText = originalValue.text
        val newText = newValue.text
        val originalCursorPosition = originalValue.selection.start

        // newText only chooses the branch, by its length. Equal lengths keep the cursor's relative
        // place, so "1234" with cursor 2, formatted as "1,234", gives 5 × 0.5 = 2. Otherwise the
        // cursor shifts by how much formattedText outgrew the old text, so "12" with cursor 2,
        // formatted as "123", gives 3 - 2 + 2 = 3. Both results are clamped to the formatted
        // length.
        return when {
            newText.length - originalText.length == 0 -> {
                val ratio = if (originalText.isNotEmpty()) originalCursorPosition.toFloat() / originalText.length else 0f
                (formattedText.length * ratio).toInt().coerceIn(0, formattedText.length)
            }
            else -> {
                (formattedText.length - originalText.length + originalCursorPosition).coerceIn(0, formattedText.length)
            }
        }
    }
}
