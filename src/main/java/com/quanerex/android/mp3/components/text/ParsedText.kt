package com.quanerex.android.mp3.components.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Holds an annotated text together with its text style.
 */
data class ParsedText(
    val text: AnnotatedString,
    val style: TextStyle
)

/**
 * A parsed Fuji text: what is displayed (with its style) and the plain text read by
 * accessibility services, where redacted parts use the accessibility replacement.
 */
data class ParsedTextResult(
    val displayText: ParsedText,
    val accessibilityText: String
)

/**
 * A text after its redactable tags are processed: the displayed text and the text read by
 * accessibility services.
 */
data class RedactableProcessResult(
    val displayText: AnnotatedString,
    val accessibilityText: String
)
