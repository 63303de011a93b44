package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Each size step pairs a line height with a font size; the line height is always larger, and the
 * gap grows from 2 sp at step 100 to 10 sp at step 1200.
 */
object TypographyScaleTokens {

    /* Font Family/Letter Spacing */

    /** 0.sp **/
    val letterSpacingDefault: TextUnit = 0.sp

    /** -1.sp **/
    val letterSpacingCompact: TextUnit = (-1).sp

    /* Line height/Font size */

    /** 12.sp / 10.sp **/
    val lineHeight100: TextUnit = 12.sp
    /**
     * Step 100 is the smallest: 10 sp text on a 12 sp line leaves 2 sp of leading.
     */
    val fontSize100: TextUnit = 10.sp

    /** 16.sp / 12.sp **/
    val lineHeight200: TextUnit = 16.sp
    val fontSize200: TextUnit = 12.sp

    /** 18.sp / 14.sp **/
    val lineHeight300: TextUnit = 18.sp
    val fontSize300: TextUnit = 14.sp

    /** 20.sp / 16.sp **/
    val lineHeight400: TextUnit = 20.sp
    val fontSize400: TextUnit = 16.sp

    /** 22.sp / 18.sp **/
    val lineHeight500: TextUnit = 22.sp
    val fontSize500: TextUnit = 18.sp

    /** 24.sp / 20.sp **/
    val lineHeight600: TextUnit = 24.sp
    val fontSize600: TextUnit = 20.sp

    /** 28.sp / 24.sp **/
    val lineHeight700: TextUnit = 28.sp
    val fontSize700: TextUnit = 24.sp

    /** 34.sp / 28.sp **/
    val lineHeight800: TextUnit = 34.sp
    val fontSize800: TextUnit = 28.sp

    /** 40.sp / 32.sp **/
    val lineHeight900: TextUnit = 40.sp
    val fontSize900: TextUnit = 32.sp

    /** 48.sp / 40.sp **/
    val lineHeight1000: TextUnit = 48.sp
    val fontSize1000: TextUnit = 40.sp

    /** 56.sp / 48.sp **/
    val lineHeight1100: TextUnit = 56.sp
    val fontSize1100: TextUnit = 48.sp

    /** 66.sp / 56.sp **/
    val lineHeight1200: TextUnit = 66.sp
    /**
     * Step 1200 is the largest: 56 sp text on a 66 sp line leaves 10 sp of leading.
     */
    val fontSize1200: TextUnit = 56.sp

    /* Font Weight */

    /** FontWeight.Normal **/
    val weightRegular: FontWeight = FontWeight.Normal

    /** FontWeight.Medium **/
    val weightMedium: FontWeight = FontWeight.Medium

    /** FontWeight.SemiBold **/
    val weightSemibold: FontWeight = FontWeight.SemiBold

    /** FontWeight.Bold **/
    val weightBold: FontWeight = FontWeight.Bold
}
