package com.quanerex.android.andesui.compose.components.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * Every parameter defaults to TypographyStyles.instance, so AndesTypography() gives the default
 * scale. heading3 becomes titleMedium, heading4 titleSmall, and caption bodyXSmall.
 */
class AndesTypography(
    titleXl: TextStyle = TypographyStyles.instance.heading1,
    titleL: TextStyle = TypographyStyles.instance.heading2,
    titleM: TextStyle = TypographyStyles.instance.heading3,
    titleS: TextStyle = TypographyStyles.instance.heading4,
    titleXs: TextStyle = TypographyStyles.instance.heading5,
    bodyL: TextStyle = TypographyStyles.instance.bodyLarge,
    bodyM: TextStyle = TypographyStyles.instance.bodyMedium,
    bodyS: TextStyle = TypographyStyles.instance.bodySmall,
    bodyXs: TextStyle = TypographyStyles.instance.caption
) {
    // titleXl and titleL are accepted but not kept.
    val titleMedium: TextStyle = titleM
    val titleSmall: TextStyle = titleS
    val titleXSmall: TextStyle = titleXs
    val bodyLarge: TextStyle = bodyL
    val bodyMedium: TextStyle = bodyM
    val bodySmall: TextStyle = bodyS
    val bodyXSmall: TextStyle = bodyXs

    /** The body styles by font size (18, 16, 14 and 12 sp), as the money amount sizes name them. */
    val textSize18: TextStyle get() = bodyLarge
    val textSize16: TextStyle get() = bodyMedium
    val textSize14: TextStyle get() = bodySmall
    val textSize12: TextStyle get() = bodyXSmall

    /** The default body text style. */
    val body: TextStyle get() = bodyMedium
}
