package com.quanerex.android.mp3.components.suggestion

import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.foundations.ColorScheme

/**
 * Reads one colour of a [ColorScheme].
 */
internal typealias ColorSchemeGetter = (ColorScheme) -> Color

/**
 * Appearance of a suggestion: its background, an optional border, and the colours of its texts
 * and icons. FILLED sits on a secondary surface, OUTLINE on the primary background with a
 * border, INVERSE on the inverse fill with inverse texts and icons.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiSuggestionType(
    internal val backgroundColor: ColorSchemeGetter,
    internal val borderColor: ColorSchemeGetter?,
    internal val textColor: FujiColorToken,
    internal val iconColor: FujiColorToken,
) {
    FILLED(
        backgroundColor = surfaceSecondaryDefaultGetter,
        borderColor = null,
        textColor = FujiColorToken.TEXT_PRIMARY,
        iconColor = FujiColorToken.ICON_PRIMARY,
    ),
    OUTLINE(
        backgroundColor = backgroundPrimaryGetter,
        borderColor = borderPrimaryGetter,
        textColor = FujiColorToken.TEXT_PRIMARY,
        iconColor = FujiColorToken.ICON_PRIMARY,
    ),
    INVERSE(
        backgroundColor = fillInverseGetter,
        borderColor = null,
        textColor = FujiColorToken.TEXT_INVERSE,
        iconColor = FujiColorToken.ICON_INVERSE,
    ),
}
