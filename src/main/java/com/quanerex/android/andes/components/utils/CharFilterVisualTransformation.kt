package com.quanerex.android.andes.components.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A [VisualTransformation] that filters out characters from input.
 */
abstract class CharFilterVisualTransformation : VisualTransformation {

    /**
     * Filters out characters from input.
     *
     * @param char the character to be filtered.
     * @return true if the character is allowed, false otherwise.
     */
    abstract fun isAllowed(char: Char): Boolean

    /**
     * Transforms the input text into a filtered one.
     *
     * @param text the text to be transformed.
     * @return the transformed text.
     */
    abstract fun transformText(text: CharSequence): CharSequence

    /**
     * The result is rebuilt from plain text, so any span styles on the input are dropped. The
     * offset mapping receives both the filtered text and this transformation.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = transformText(text)
        return TransformedText(
            AnnotatedString(transformedText.toString()),
            FilteredOffsetMapping(
                transformedText,
                this
            )
        )
    }
}
