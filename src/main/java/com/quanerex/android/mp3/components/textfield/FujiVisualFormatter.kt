package com.quanerex.android.mp3.components.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formats the text of a field for display only (grouping digits, adding separators, ...); the
 * value that the field holds and reports stays unformatted. The returned [TransformedText] maps
 * offsets between the two.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
interface FujiVisualFormatter {
    fun format(text: AnnotatedString): TransformedText
}

/**
 * The visual transformation that applies this formatter, or none when there is no formatter.
 */
internal fun FujiVisualFormatter?.toVisualTransformation(): VisualTransformation =
    this?.let { formatter -> VisualTransformation { text -> formatter.format(text) } }
        ?: VisualTransformation.None
