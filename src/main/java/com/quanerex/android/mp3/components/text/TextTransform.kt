package com.quanerex.android.mp3.components.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.quanerex.android.mp3.foundations.tokens.TypographyScaleTokens

/**
 * Transformations that a <text transform="..."> tag applies to the style of its token: the same
 * weight and decoration steps the typography tokens use for their emphasis, strong, text link and
 * strikethrough variants.
 */
internal enum class TextTransform(val key: String) {
    EMPHASIS("emphasis"),
    STRONG("strong"),
    TEXT_LINK("text_link"),
    STRIKETHROUGH("strikethrough");

    fun applyTo(style: TextStyle): TextStyle = when (this) {
        EMPHASIS -> style.copy(fontWeight = TypographyScaleTokens.weightSemibold)
        STRONG -> style.copy(fontWeight = TypographyScaleTokens.weightBold)
        TEXT_LINK -> style.copy(
            fontWeight = TypographyScaleTokens.weightSemibold,
            textDecoration = TextDecoration.Underline
        )
        STRIKETHROUGH -> style.copy(textDecoration = TextDecoration.LineThrough)
    }

    companion object {
        /**
         * The transformation named [transform], or null when the name is unknown.
         */
        fun fromString(transform: String): TextTransform? = entries.firstOrNull { it.key == transform }
    }
}
