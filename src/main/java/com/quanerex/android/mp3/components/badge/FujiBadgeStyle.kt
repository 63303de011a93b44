/*
 * Maps each badge style and hierarchy to a set of badge colors. Each enum constant holds two
 * builder function references, quiet and loud, which create a Properties from a ColorScheme.
 * getByHierarchy picks which builder to call, so colors are worked out each time from whatever
 * scheme is passed in, not stored on the constant. Adding a style means writing both builders
 * below and passing them to the new constant.
 */
package com.quanerex.android.mp3.components.badge

import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.foundations.ColorScheme

/**
 * The constructor takes two parameters of the same function type, in the order quiet then loud, so
 * the compiler cannot catch the two being swapped.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiBadgeStyle(
    internal val quiet: (ColorScheme) -> Properties,
    internal val loud: (ColorScheme) -> Properties,
) {
    /**
     * Each constant passes its quiet builder first and its loud builder second, matching the
     * constructor order; reversing them would invert the hierarchies for that style without any
     * error.
     */
    ACCENT(::accentQuietProperties, ::accentLoudProperties),
    BRAND(::brandQuietProperties, ::brandLoudProperties),
    INFORMATIVE(::informativeQuietProperties, ::informativeLoudProperties),
    POSITIVE(::positiveQuietProperties, ::positiveLoudProperties),
    CAUTION(::cautionQuietProperties, ::cautionLoudProperties),
    NEGATIVE(::negativeQuietProperties, ::negativeLoudProperties),
    NEUTRAL(::neutralQuietProperties, ::neutralLoudProperties),
    /**
     * INVERSE reuses the primary builders, which return equal Properties (fillPrimary,
     * TEXT_PRIMARY, iconPrimary), so for this style QUIET and LOUD look the same.
     */
    INVERSE(::primaryQuietProperties, ::primaryLoudProperties)
    ;

    /**
     * The when is used as an expression and has no else branch, so a new FujiBadgeHierarchy value
     * will not compile until it is handled here. For example, NEGATIVE with LOUD calls
     * negativeLoudProperties(colorScheme).
     */
    internal fun getByHierarchy(hierarchy: FujiBadgeHierarchy, colorScheme: ColorScheme): Properties {
        return when (hierarchy) {
            FujiBadgeHierarchy.QUIET -> quiet(colorScheme)
            FujiBadgeHierarchy.LOUD -> loud(colorScheme)
        }
    }

    /**
     * Background and icon are already resolved Color values taken from the scheme, while the text
     * color stays a FujiColorToken for the caller to resolve.
     */
    internal data class Properties(
        internal val backgroundColor: Color,
        internal val textColor: FujiColorToken,
        internal val iconColor: Color,
    )
}

/**
 * Loud accent puts inverse text and icon colors on the solid accent fill. Quiet accent uses
 * accent-colored text and icon on the quiet interactive fill.
 */
private fun accentLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.fillAccent,
    textColor = FujiColorToken.TEXT_INVERSE,
    iconColor = colorScheme.iconInverse,
)

private fun accentQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.interactiveFillQuietDefault,
    textColor = FujiColorToken.TEXT_ACCENT,
    iconColor = colorScheme.iconAccent,
)

private fun brandLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.fillBrand,
    textColor = FujiColorToken.TEXT_PRIMARY,
    iconColor = colorScheme.iconPrimary,
)

/**
 * Matches brandLoudProperties in background and text, and differs only in taking the icon color
 * from colorScheme.textPrimary instead of iconPrimary.
 */
private fun brandQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.fillBrand,
    textColor = FujiColorToken.TEXT_PRIMARY,
    iconColor = colorScheme.textPrimary,
)

/**
 * The informative, positive, caution, negative and neutral builders all follow one pattern. Fill,
 * text token and icon come from the feedback group with the same style and hierarchy, and text and
 * icon use the OnFill variants meant to sit on that fill.
 */
private fun informativeLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillInformativeLoud,
    textColor = FujiColorToken.FEEDBACK_TEXT_INFORMATIVE_LOUD_ON_FILL,
    iconColor = colorScheme.feedbackIconInformativeLoudOnFill,
)

private fun informativeQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillInformativeQuiet,
    textColor = FujiColorToken.FEEDBACK_TEXT_INFORMATIVE_QUIET_ON_FILL,
    iconColor = colorScheme.feedbackIconInformativeQuietOnFill,
)

private fun positiveLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillPositiveLoud,
    textColor = FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD_ON_FILL,
    iconColor = colorScheme.feedbackIconPositiveLoudOnFill,
)

private fun positiveQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillPositiveQuiet,
    textColor = FujiColorToken.FEEDBACK_TEXT_POSITIVE_QUIET_ON_FILL,
    iconColor = colorScheme.feedbackIconPositiveQuietOnFill,
)

private fun cautionLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillCautionLoud,
    textColor = FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD_ON_FILL,
    iconColor = colorScheme.feedbackIconCautionLoudOnFill,
)

private fun cautionQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillCautionQuiet,
    textColor = FujiColorToken.FEEDBACK_TEXT_CAUTION_QUIET_ON_FILL,
    iconColor = colorScheme.feedbackIconCautionQuietOnFill,
)

private fun negativeLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillNegativeLoud,
    textColor = FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD_ON_FILL,
    iconColor = colorScheme.feedbackIconNegativeLoudOnFill,
)

private fun negativeQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillNegativeQuiet,
    textColor = FujiColorToken.FEEDBACK_TEXT_NEGATIVE_QUIET_ON_FILL,
    iconColor = colorScheme.feedbackIconNegativeQuietOnFill,
)

private fun neutralLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillNeutralLoud,
    textColor = FujiColorToken.FEEDBACK_TEXT_NEUTRAL_LOUD_ON_FILL,
    iconColor = colorScheme.feedbackIconNeutralLoudOnFill,
)

private fun neutralQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.feedbackFillNeutralQuiet,
    textColor = FujiColorToken.FEEDBACK_TEXT_NEUTRAL_QUIET_ON_FILL,
    iconColor = colorScheme.feedbackIconNeutralQuietOnFill,
)

/**
 * This builder and primaryQuietProperties return equal Properties, so changing one without the
 * other would make INVERSE start to differ by hierarchy.
 */
private fun primaryLoudProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.fillPrimary,
    textColor = FujiColorToken.TEXT_PRIMARY,
    iconColor = colorScheme.iconPrimary,
)

private fun primaryQuietProperties(colorScheme: ColorScheme): FujiBadgeStyle.Properties = FujiBadgeStyle.Properties(
    backgroundColor = colorScheme.fillPrimary,
    textColor = FujiColorToken.TEXT_PRIMARY,
    iconColor = colorScheme.iconPrimary,
)
