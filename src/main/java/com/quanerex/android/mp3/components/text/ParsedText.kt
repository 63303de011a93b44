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
