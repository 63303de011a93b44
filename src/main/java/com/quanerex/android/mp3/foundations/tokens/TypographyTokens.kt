/*
 * Builds the app's text styles as a fixed set of Compose TextStyle values. Each one is derived
 * from a single shared base by copying it and overriding its size, spacing, line height, weight or
 * decoration. The base sets the font family and line-height handling. Each size family copies the
 * base with one fontSize and lineHeight step from TypographyScaleTokens, and each variant copies
 * its size family with a weight or decoration. The private values are built once, top to bottom,
 * when the object is first accessed, and the public read-only properties hand back those same
 * instances.
 */
package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration

import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

/**
 * Predefined typography styles.
 * */
@Suppress("MemberVisibilityCanBePrivate")
object TypographyTokens {

    /**
     * Root of every style below: any property not overridden later is inherited from here.
     * PlatformTextStyle(false) turns off Android's extra font padding. The LineHeightStyle centers
     * glyphs in the line box and keeps the extra space on the first and last lines instead of
     * trimming it, so a style's height follows its lineHeight token. Object properties initialize
     * in declaration order, so this must stay above every style that copies it, or those copies
     * would read it before it is set.
     */
    private val Default = TextStyle.Default.copy(
        fontFamily = CoreTypography.interFontFamily,
        platformStyle = PlatformTextStyle(false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    //
    // Body -----
    //

    private val BodySmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize200,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        lineHeight = TypographyScaleTokens.lineHeight200,
    )

    /**
     * Each body size is split into variants that differ only in fontWeight or decoration. The
     * shared size, spacing and line height come from BodySmall, so a change there reaches all four
     * variants.
     */
    private val BodySmallDefault = BodySmall.copy(
        fontWeight = TypographyScaleTokens.weightRegular
    )

    /**
     * Emphasis sits between Default's regular weight and Strong's bold, at semibold.
     */
    private val BodySmallEmphasis = BodySmall.copy(
        fontWeight = TypographyScaleTokens.weightSemibold
    )

    private val BodySmallStrong = BodySmall.copy(
        fontWeight = TypographyScaleTokens.weightBold
    )

    /**
     * The link variant has the same semibold weight as Emphasis plus an underline. Traced through
     * both copies, it ends with the base font family and line-height handling, fontSize200,
     * lineHeight200, default letter spacing, semibold weight and underline.
     */
    private val BodySmallTextLink = BodySmall.copy(
        fontWeight = TypographyScaleTokens.weightSemibold,
        textDecoration = TextDecoration.Underline
    )

    /**
     * Same pattern as BodySmall one step up the scale: its size and line height use the 300
     * tokens.
     */
    private val BodyMedium = Default.copy(
        fontSize = TypographyScaleTokens.fontSize300,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        lineHeight = TypographyScaleTokens.lineHeight300,
    )

    private val BodyMediumDefault = BodyMedium.copy(
        fontWeight = TypographyScaleTokens.weightRegular
    )

    private val BodyMediumEmphasis = BodyMedium.copy(
        fontWeight = TypographyScaleTokens.weightSemibold
    )

    private val BodyMediumStrong = BodyMedium.copy(
        fontWeight = TypographyScaleTokens.weightBold
    )

    private val BodyMediumTextLink = BodyMedium.copy(
        fontWeight = TypographyScaleTokens.weightSemibold,
        textDecoration = TextDecoration.Underline
    )

    /**
     * The largest body size uses the 400 tokens, and its four variants follow the same weight and
     * decoration pattern as the smaller sizes.
     */
    private val BodyLarge = Default.copy(
        fontSize = TypographyScaleTokens.fontSize400,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        lineHeight = TypographyScaleTokens.lineHeight400,
    )

    private val BodyLargeDefault = BodyLarge.copy(
        fontWeight = TypographyScaleTokens.weightRegular
    )

    private val BodyLargeEmphasis = BodyLarge.copy(
        fontWeight = TypographyScaleTokens.weightSemibold
    )

    private val BodyLargeStrong = BodyLarge.copy(
        fontWeight = TypographyScaleTokens.weightBold
    )

    private val BodyLargeTextLink = BodyLarge.copy(
        fontWeight = TypographyScaleTokens.weightSemibold,
        textDecoration = TextDecoration.Underline
    )

    //
    // Heading --
    //

    private val HeadingXSmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize500,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight500,
    )

    /**
     * Headings set their weight directly, so unlike the body sizes they have no weight variants.
     * Each step pairs the fontSize and lineHeight tokens of the same number, from 500 for XSmall
     * up to 900 for XLarge.
     */
    private val HeadingSmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize600,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight600,
    )

    private val HeadingMedium = Default.copy(
        fontSize = TypographyScaleTokens.fontSize700,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight700,
    )

    private val HeadingLarge = Default.copy(
        fontSize = TypographyScaleTokens.fontSize800,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight800,
    )

    private val HeadingXLarge = Default.copy(
        fontSize = TypographyScaleTokens.fontSize900,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight900,
    )

    //
    // Subheading --
    //

    private val SubheadingXSmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize500,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight500,
    )

    /**
     * Subheadings use the same size, spacing, weight and line-height tokens as the heading of the
     * same size, but each is a separate copy of Default. Editing a heading leaves its subheading
     * unchanged, and the reverse.
     */
    private val SubheadingSmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize600,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight600,
    )

    private val SubheadingMedium = Default.copy(
        fontSize = TypographyScaleTokens.fontSize700,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight700,
    )

    private val SubheadingLarge = Default.copy(
        fontSize = TypographyScaleTokens.fontSize800,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight800,
    )

    private val SubheadingXLarge = Default.copy(
        fontSize = TypographyScaleTokens.fontSize900,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight900,
    )

    //
    // Display --
    //

    private val DisplaySmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize1000,
        letterSpacing = TypographyScaleTokens.letterSpacingCompact,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight1000,
    )

    /**
     * Display sizes continue the scale at 1000 to 1200 and are the only styles here that use
     * letterSpacingCompact instead of letterSpacingDefault.
     */
    private val DisplayMedium = Default.copy(
        fontSize = TypographyScaleTokens.fontSize1100,
        letterSpacing = TypographyScaleTokens.letterSpacingCompact,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight1100,
    )

    private val DisplayLarge = Default.copy(
        fontSize = TypographyScaleTokens.fontSize1200,
        letterSpacing = TypographyScaleTokens.letterSpacingCompact,
        fontWeight = TypographyScaleTokens.weightBold,
        lineHeight = TypographyScaleTokens.lineHeight1200,
    )

    //
    // Internal components --
    //

    private val InternalComponentsXXSmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize100,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        lineHeight = TypographyScaleTokens.lineHeight100,
    )

    /**
     * Internal component sizes add a Base variant at medium weight, between regular and semibold.
     * This gives XXSmall, XSmall and Small four plain weights each, before their decorated
     * variants.
     */
    private val InternalComponentsXXSmallDefault = InternalComponentsXXSmall.copy(
        fontWeight = TypographyScaleTokens.weightRegular
    )

    private val InternalComponentsXXSmallBase = InternalComponentsXXSmall.copy(
        fontWeight = TypographyScaleTokens.weightMedium
    )

    private val InternalComponentsXXSmallEmphasis = InternalComponentsXXSmall.copy(
        fontWeight = TypographyScaleTokens.weightSemibold
    )

    private val InternalComponentsXXSmallStrong = InternalComponentsXXSmall.copy(
        fontWeight = TypographyScaleTokens.weightBold
    )

    /**
     * Strikethrough keeps the regular weight and adds a line-through decoration, so it matches
     * Default apart from the line.
     */
    private val InternalComponentsXXSmallStrikethrough = InternalComponentsXXSmall.copy(
        fontWeight = TypographyScaleTokens.weightRegular,
        textDecoration = TextDecoration.LineThrough
    )

    /**
     * XXSmall is the only internal component size with a text link variant, built the same way as
     * the body links with semibold weight and underline.
     */
    private val InternalComponentsXXSmallTextLink = InternalComponentsXXSmall.copy(
        fontWeight = TypographyScaleTokens.weightSemibold,
        textDecoration = TextDecoration.Underline
    )

    /**
     * XSmall reads the same size, spacing and line-height tokens as BodySmall but is a separate
     * copy of Default, so editing one does not change the other.
     */
    private val InternalComponentsXSmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize200,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        lineHeight = TypographyScaleTokens.lineHeight200,
    )

    private val InternalComponentsXSmallDefault = InternalComponentsXSmall.copy(
        fontWeight = TypographyScaleTokens.weightRegular
    )

    private val InternalComponentsXSmallBase = InternalComponentsXSmall.copy(
        fontWeight = TypographyScaleTokens.weightMedium
    )

    private val InternalComponentsXSmallEmphasis = InternalComponentsXSmall.copy(
        fontWeight = TypographyScaleTokens.weightSemibold
    )

    private val InternalComponentsXSmallStrong = InternalComponentsXSmall.copy(
        fontWeight = TypographyScaleTokens.weightBold
    )

    private val InternalComponentsXSmallStrikethrough = InternalComponentsXSmall.copy(
        fontWeight = TypographyScaleTokens.weightRegular,
        textDecoration = TextDecoration.LineThrough
    )

    /**
     * Built like XSmall from Default, with its own size and line-height tokens. Its variants below
     * follow the same split into default, base, emphasis, strong and strikethrough.
     */
    private val InternalComponentsSmall = Default.copy(
        fontSize = TypographyScaleTokens.fontSize300,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        lineHeight = TypographyScaleTokens.lineHeight200,
    )

    private val InternalComponentsSmallDefault = InternalComponentsSmall.copy(
        fontWeight = TypographyScaleTokens.weightRegular
    )

    private val InternalComponentsSmallBase = InternalComponentsSmall.copy(
        fontWeight = TypographyScaleTokens.weightMedium
    )

    private val InternalComponentsSmallEmphasis = InternalComponentsSmall.copy(
        fontWeight = TypographyScaleTokens.weightSemibold
    )

    private val InternalComponentsSmallStrong = InternalComponentsSmall.copy(
        fontWeight = TypographyScaleTokens.weightBold
    )

    private val InternalComponentsSmallStrikethrough = InternalComponentsSmall.copy(
        fontWeight = TypographyScaleTokens.weightRegular,
        textDecoration = TextDecoration.LineThrough
    )

    /**
     * Medium uses the 400 size and line-height tokens and has a single variant, Base, declared
     * next.
     */
    private val InternalComponentsMedium = Default.copy(
        fontSize = TypographyScaleTokens.fontSize400,
        letterSpacing = TypographyScaleTokens.letterSpacingDefault,
        lineHeight = TypographyScaleTokens.lineHeight400,
    )

    private val InternalComponentsMediumBase = InternalComponentsMedium.copy(
        fontWeight = TypographyScaleTokens.weightMedium
    )

    /* Body styles */
    val bodySmallDefault: TextStyle
        get() = BodySmallDefault

    /**
     * Each public property is a getter that returns the stored private value. Every read gives
     * back the same TextStyle instance built at initialization, and no style is built per call. A
     * caller needing a change should copy the returned style.
     */
    val bodySmallEmphasis: TextStyle
        get() = BodySmallEmphasis

    val bodySmallStrong: TextStyle
        get() = BodySmallStrong

    val bodySmallTextLink: TextStyle
        get() = BodySmallTextLink

    /**
     * The public names match the private values with a lowercase first letter. Adding a style
     * needs both a private value, declared after whatever it copies, and a getter like these.
     */
    val bodyMediumDefault: TextStyle
        get() = BodyMediumDefault

    val bodyMediumEmphasis: TextStyle
        get() = BodyMediumEmphasis

    val bodyMediumStrong: TextStyle
        get() = BodyMediumStrong

    val bodyMediumTextLink: TextStyle
        get() = BodyMediumTextLink

    val bodyLargeDefault: TextStyle
        get() = BodyLargeDefault

    val bodyLargeEmphasis: TextStyle
        get() = BodyLargeEmphasis

    val bodyLargeStrong: TextStyle
        get() = BodyLargeStrong

    val bodyLargeTextLink: TextStyle
        get() = BodyLargeTextLink

    /* Heading styles */
    val headingXSmall: TextStyle
        get() = HeadingXSmall

    /**
     * Heading getters expose every heading size, and each returns a style already set to bold.
     */
    val headingSmall: TextStyle
        get() = HeadingSmall

    val headingMedium: TextStyle
        get() = HeadingMedium

    val headingLarge: TextStyle
        get() = HeadingLarge

    val headingXLarge: TextStyle
        get() = HeadingXLarge


    /* Subheading styles */
    val subheadingXSmall: TextStyle
        get() = SubheadingXSmall

    /**
     * Subheading getters return the subheading copies, not the heading instances, even where the
     * token values are the same.
     */
    val subheadingSmall: TextStyle
        get() = SubheadingSmall

    val subheadingMedium: TextStyle
        get() = SubheadingMedium

    val subheadingLarge: TextStyle
        get() = SubheadingLarge

    val subheadingXLarge: TextStyle
        get() = SubheadingXLarge

    /* Display styles */
    val displaySmall: TextStyle
        get() = DisplaySmall

    /**
     * displayMedium returns the style on the 1100 size and line-height tokens with compact letter
     * spacing and bold weight.
     */
    val displayMedium: TextStyle
        get() = DisplayMedium

    val displayLarge: TextStyle
        get() = DisplayLarge

    /* Internal components styles */
    val internalComponentsXXSmallDefault: TextStyle
        get() = InternalComponentsXXSmallDefault

    /**
     * Internal component getters expose the variants, while the size-level styles they copy, such
     * as InternalComponentsXXSmall, stay private and have no getter. The same holds for the body
     * size-level styles.
     */
    val internalComponentsXXSmallBase: TextStyle
        get() = InternalComponentsXXSmallBase

    val internalComponentsXXSmallEmphasis: TextStyle
        get() = InternalComponentsXXSmallEmphasis

    val internalComponentsXXSmallStrong: TextStyle
        get() = InternalComponentsXXSmallStrong

    val internalComponentsXXSmallStrikethrough: TextStyle
        get() = InternalComponentsXXSmallStrikethrough

    val internalComponentsXXSmallTextLink: TextStyle
        get() = InternalComponentsXXSmallTextLink

    /**
     * The XSmall getters expose the five XSmall variants; XSmall has no text link getter because
     * no such style is declared for it.
     */
    val internalComponentsXSmallDefault: TextStyle
        get() = InternalComponentsXSmallDefault

    val internalComponentsXSmallBase: TextStyle
        get() = InternalComponentsXSmallBase

    val internalComponentsXSmallEmphasis: TextStyle
        get() = InternalComponentsXSmallEmphasis

    val internalComponentsXSmallStrong: TextStyle
        get() = InternalComponentsXSmallStrong

    val internalComponentsXSmallStrikethrough: TextStyle
        get() = InternalComponentsXSmallStrikethrough

    /**
     * The Small getters mirror the XSmall set of default, base, emphasis, strong and
     * strikethrough.
     */
    val internalComponentsSmallDefault: TextStyle
        get() = InternalComponentsSmallDefault

    val internalComponentsSmallBase: TextStyle
        get() = InternalComponentsSmallBase

    val internalComponentsSmallEmphasis: TextStyle
        get() = InternalComponentsSmallEmphasis

    val internalComponentsSmallStrong: TextStyle
        get() = InternalComponentsSmallStrong

    val internalComponentsSmallStrikethrough: TextStyle
        get() = InternalComponentsSmallStrikethrough

    /**
     * InternalComponentsMedium is reachable only through this getter, so medium-size internal
     * component text is exposed only at medium weight.
     */
    val internalComponentsMediumBase: TextStyle
        get() = InternalComponentsMediumBase
}
