/*
 * Bundles a fixed set of named text styles, grouped by role, size and weight, into one immutable
 * value that can be passed around, compared and copied as a whole.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class Typography(
    val bodySmallDefault: TextStyle,
    val bodySmallEmphasis: TextStyle,
    val bodySmallStrong: TextStyle,
    val bodySmallTextLink: TextStyle,

    val bodyMediumDefault: TextStyle,
    val bodyMediumEmphasis: TextStyle,
    val bodyMediumStrong: TextStyle,
    val bodyMediumTextLink: TextStyle,

    val bodyLargeDefault: TextStyle,
    val bodyLargeEmphasis: TextStyle,
    val bodyLargeStrong: TextStyle,
    val bodyLargeTextLink: TextStyle,

    val headingXSmall: TextStyle,
    val headingSmall: TextStyle,
    val headingMedium: TextStyle,
    val headingLarge: TextStyle,
    val headingXLarge: TextStyle,

    val subheadingXSmall: TextStyle,
    val subheadingSmall: TextStyle,
    val subheadingMedium: TextStyle,
    val subheadingLarge: TextStyle,
    val subheadingXLarge: TextStyle,

    val displaySmall: TextStyle,
    val displayMedium: TextStyle,
    val displayLarge: TextStyle,

    val internalComponentsXXSmallDefault: TextStyle,
    val internalComponentsXXSmallBase: TextStyle,
    val internalComponentsXXSmallEmphasis: TextStyle,
    val internalComponentsXXSmallStrong: TextStyle,
    val internalComponentsXXSmallStrikethrough: TextStyle,
    val internalComponentsXXSmallTextLink: TextStyle,

    val internalComponentsXSmallDefault: TextStyle,
    val internalComponentsXSmallBase: TextStyle,
    val internalComponentsXSmallEmphasis: TextStyle,
    val internalComponentsXSmallStrong: TextStyle,
    val internalComponentsXSmallStrikethrough: TextStyle,

    val internalComponentsSmallDefault: TextStyle,
    val internalComponentsSmallBase: TextStyle,
    val internalComponentsSmallEmphasis: TextStyle,
    val internalComponentsSmallStrong: TextStyle,
    val internalComponentsSmallStrikethrough: TextStyle,

    val internalComponentsMediumBase: TextStyle
)
