/*
 * Holds the font weight, size, letter spacing and line height for each Andes text style, which
 * TypographyStyles reads field by field into its TextStyle constants. Sizes are Compose TextUnit
 * values in sp, which appear in Java as packed long values. Heading tokens use SemiBold weight and
 * the body and caption tokens use Normal weight. Letter spacing is zero sp for every style.
 */
package com.quanerex.android.andesui.compose.components.theme.typography;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Contains the style attributes used by the Andes text styles.
 */
public final class TypographyTokens
{

    /**
     * Single shared instance. The private constructor stops any other instance from being made,
     * though every token is static and can be read without it.
     */
    public static final TypographyTokens instance = new TypographyTokens();

    public static final FontWeight heading1FontWeight = FontWeight.Companion.getSemiBold();

    /**
     * Font size and line height step down together, so 32 sp text sits on a 40 sp line, a ratio of
     * 1.25.
     */
    public static final long heading1FontSize = TextUnitKt.getSp(32);

    public static final long heading1LetterSpacing = TextUnitKt.getSp(0);

    public static final long heading1LineHeight = TextUnitKt.getSp(40);

    public static final FontWeight heading2FontWeight = FontWeight.Companion.getSemiBold();

    public static final long heading2FontSize = TextUnitKt.getSp(28);

    public static final long heading2LetterSpacing = TextUnitKt.getSp(0);

    public static final long heading2LineHeight = TextUnitKt.getSp(35);

    public static final FontWeight heading3FontWeight = FontWeight.Companion.getSemiBold();

    public static final long heading3FontSize = TextUnitKt.getSp(24);

    public static final long heading3LetterSpacing = TextUnitKt.getSp(0);

    public static final long heading3LineHeight = TextUnitKt.getSp(30);

    public static final FontWeight heading4FontWeight = FontWeight.Companion.getSemiBold();

    public static final long heading4FontSize = TextUnitKt.getSp(20);

    public static final long heading4LetterSpacing = TextUnitKt.getSp(0);

    public static final long heading4LineHeight = TextUnitKt.getSp(25);

    public static final FontWeight heading5FontWeight = FontWeight.Companion.getSemiBold();

    public static final long heading5FontSize = TextUnitKt.getSp(18);

    public static final long heading5LetterSpacing = TextUnitKt.getSp(0);

    /**
     * The line height here is 22 sp, just below the 22.5 sp that the 1.25 ratio of the larger
     * headings would give.
     */
    public static final long heading5LineHeight = TextUnitKt.getSp(22);


    /**
     * Body tokens drop from SemiBold to Normal weight, but bodyLarge keeps heading5's 18 sp size
     * and 22 sp line height.
     */
    public static final FontWeight bodyLargeFontWeight = FontWeight.Companion.getNormal();

    public static final long bodyLargeFontSize = TextUnitKt.getSp(18);

    public static final long bodyLargeLetterSpacing = TextUnitKt.getSp(0);

    public static final long bodyLargeLineHeight = TextUnitKt.getSp(22);


    public static final FontWeight bodyMediumFontWeight = FontWeight.Companion.getNormal();

    public static final long bodyMediumFontSize = TextUnitKt.getSp(16);

    public static final long bodyMediumLetterSpacing = TextUnitKt.getSp(0);

    public static final long bodyMediumLineHeight = TextUnitKt.getSp(20);


    public static final FontWeight bodySmallFontWeight = FontWeight.Companion.getNormal();

    public static final long bodySmallFontSize = TextUnitKt.getSp(14);

    public static final long bodySmallLetterSpacing = TextUnitKt.getSp(0);

    /**
     * 14 sp text gets an 18 sp line, a little above the 17.5 sp that a 1.25 ratio would give.
     */
    public static final long bodySmallLineHeight = TextUnitKt.getSp(18);


    public static final FontWeight captionFontWeight = FontWeight.Companion.getNormal();

    public static final long captionFontSize = TextUnitKt.getSp(12);

    public static final long captionLetterSpacing = TextUnitKt.getSp(0);

    /**
     * 12 sp text on a 15 sp line brings the smallest style back to the 1.25 ratio.
     */
    public static final long captionLineHeight = TextUnitKt.getSp(15);


    private TypographyTokens() {}
}
