package com.quanerex.android.andesui.compose.components.theme.typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Contains the Andes text styles. Font padding is off, so only the line height sizes the line; the
 * spare space is split evenly above and below and kept on the first and last lines too.
 */
class TypographyStyles private constructor() {

    val heading1: TextStyle get() = Companion.heading1
    val heading2: TextStyle get() = Companion.heading2
    val heading3: TextStyle get() = Companion.heading3
    val heading4: TextStyle get() = Companion.heading4
    val heading5: TextStyle get() = Companion.heading5
    val bodyLarge: TextStyle get() = Companion.bodyLarge
    val bodyMedium: TextStyle get() = Companion.bodyMedium
    val bodySmall: TextStyle get() = Companion.bodySmall
    val caption: TextStyle get() = Companion.caption

    companion object {

        @JvmField
        val instance = TypographyStyles()

        @JvmField
        val heading1: TextStyle = style(
            TypographyTokens.heading1FontSize,
            TypographyTokens.heading1FontWeight,
            TypographyTokens.heading1LetterSpacing,
            TypographyTokens.heading1LineHeight
        )

        @JvmField
        val heading2: TextStyle = style(
            TypographyTokens.heading2FontSize,
            TypographyTokens.heading2FontWeight,
            TypographyTokens.heading2LetterSpacing,
            TypographyTokens.heading2LineHeight
        )

        @JvmField
        val heading3: TextStyle = style(
            TypographyTokens.heading3FontSize,
            TypographyTokens.heading3FontWeight,
            TypographyTokens.heading3LetterSpacing,
            TypographyTokens.heading3LineHeight
        )

        @JvmField
        val heading4: TextStyle = style(
            TypographyTokens.heading4FontSize,
            TypographyTokens.heading4FontWeight,
            TypographyTokens.heading4LetterSpacing,
            TypographyTokens.heading4LineHeight
        )

        @JvmField
        val heading5: TextStyle = style(
            TypographyTokens.heading5FontSize,
            TypographyTokens.heading5FontWeight,
            TypographyTokens.heading5LetterSpacing,
            TypographyTokens.heading5LineHeight
        )

        @JvmField
        val bodyLarge: TextStyle = style(
            TypographyTokens.bodyLargeFontSize,
            TypographyTokens.bodyLargeFontWeight,
            TypographyTokens.bodyLargeLetterSpacing,
            TypographyTokens.bodyLargeLineHeight
        )

        @JvmField
        val bodyMedium: TextStyle = style(
            TypographyTokens.bodyMediumFontSize,
            TypographyTokens.bodyMediumFontWeight,
            TypographyTokens.bodyMediumLetterSpacing,
            TypographyTokens.bodyMediumLineHeight
        )

        @JvmField
        val bodySmall: TextStyle = style(
            TypographyTokens.bodySmallFontSize,
            TypographyTokens.bodySmallFontWeight,
            TypographyTokens.bodySmallLetterSpacing,
            TypographyTokens.bodySmallLineHeight
        )

        @JvmField
        val caption: TextStyle = style(
            TypographyTokens.captionFontSize,
            TypographyTokens.captionFontWeight,
            TypographyTokens.captionLetterSpacing,
            TypographyTokens.captionLineHeight
        )

        private fun style(fontSize: Long, fontWeight: FontWeight, letterSpacing: Long, lineHeight: Long) = TextStyle(
            fontSize = fontSize.toSp(),
            fontWeight = fontWeight,
            letterSpacing = letterSpacing.toSp(),
            lineHeight = lineHeight.toSp(),
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

        /** The tokens hold sp values in TextUnit's packed form: the value's float bits in the low word. */
        private fun Long.toSp(): TextUnit = Float.fromBits(toInt()).sp
    }
}
