package com.quanerex.android.andesui.compose.components.theme.typography;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

/**
 * Contains the Andes text styles.
 */
public final class TypographyStyles {

    /**
     * The only instance; the private constructor keeps others from being made, and since every
     * style is static this instance holds no state.
     */
    public static final TypographyStyles instance = new TypographyStyles();

    /**
     * Arguments go by position to the Kotlin default-argument constructor. Each bit set in the
     * mask makes the matching argument fall back to its default, so placeholders in those slots
     * are never read. Setting a new argument here means clearing its bit as well, or the value is
     * ignored. PlatformTextStyle(false) turns off font padding, so only lineHeight sizes the line.
     * Worked numbers: a 40sp line on a 32sp font leaves 8sp. Center alignment splits it 4sp above
     * and 4sp below, and Trim.None keeps that space on the first and last lines too.
     */
    public static final TextStyle heading1 = new TextStyle(
            0L, // Color
            TypographyTokens.heading1FontSize, // FontSize
            TypographyTokens.heading1FontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.heading1LetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.heading1LineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * 28sp font, 35sp line: 7sp spare, 3.5sp on each side, the same 1.25 ratio as heading1.
     */
    public static final TextStyle heading2 = new TextStyle(
            0L, // Color
            TypographyTokens.heading2FontSize, // FontSize
            TypographyTokens.heading2FontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.heading2LetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.heading2LineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * 24sp font, 30sp line: 6sp spare, 3sp on each side.
     */
    public static final TextStyle heading3 = new TextStyle(
            0L, // Color
            TypographyTokens.heading3FontSize, // FontSize
            TypographyTokens.heading3FontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.heading3LetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.heading3LineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * 20sp font, 25sp line: 5sp spare, 2.5sp on each side.
     */
    public static final TextStyle heading4 = new TextStyle(
            0L, // Color
            TypographyTokens.heading4FontSize, // FontSize
            TypographyTokens.heading4FontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.heading4LetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.heading4LineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * 18sp font, 22sp line: 4sp spare, 2sp on each side. Same size and line height as bodyLarge;
     * only the weight differs.
     */
    public static final TextStyle heading5 = new TextStyle(
            0L, // Color
            TypographyTokens.heading5FontSize, // FontSize
            TypographyTokens.heading5FontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.heading5LetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.heading5LineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * Shares heading5's metrics through its own tokens, so editing one style's tokens leaves the
     * other unchanged.
     */
    public static final TextStyle bodyLarge = new TextStyle(
            0L, // Color
            TypographyTokens.bodyLargeFontSize, // FontSize
            TypographyTokens.bodyLargeFontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.bodyLargeLetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.bodyLargeLineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );


    /**
     * 16sp font, 20sp line: 4sp spare, 2sp on each side.
     */
    public static final TextStyle bodyMedium = new TextStyle(
            0L, // Color
            TypographyTokens.bodyMediumFontSize, // FontSize
            TypographyTokens.bodyMediumFontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.bodyMediumLetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.bodyMediumLineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * 14sp font, 18sp line: 4sp spare, a ratio of about 1.29, looser than the other styles.
     */
    public static final TextStyle bodySmall = new TextStyle(
            0L, // Color
            TypographyTokens.bodySmallFontSize, // FontSize
            TypographyTokens.bodySmallFontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.bodySmallLetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.bodySmallLineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * 12sp font, 15sp line: 3sp spare, 1.5sp on each side.
     */
    public static final TextStyle caption = new TextStyle(
            0L, // Color
            TypographyTokens.captionFontSize, // FontSize
            TypographyTokens.captionFontWeight, // FontWeight
            null, // FontStyle
            null, // FontSynthesis
            null, // FontFamily
            null, // FontFeatureSettings
            TypographyTokens.captionLetterSpacing, // LetterSpacing
            null, // BaselineShift
            null, // TextGeometricTransform
            null, // LocaleList
            0L, // Background Color
            null, // TextDecoration
            null, // Shadow
            null, // DrawStyle
            0, // TextAlign
            0, // TextDirection
            TypographyTokens.captionLineHeight, // LineHeight
            null, // TextIndent
            new PlatformTextStyle(
                    false
            ),
            new LineHeightStyle(
                    LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                    LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
                    null
            ),
            0, // LineBreak
            0, // Hyphens
            null, // TextMotion
            15073145, // Mask of the parameters left at their defaults
            null
    );

    /**
     * Blocks outside construction; the only instance is the static one above.
     */
    private TypographyStyles() {}
}
