/*
 * Holds the core typography values of the theme as read-only properties of one internal object: an
 * Inter font family, sp sizes grouped by name prefix, and font weights. Every caller in the module
 * shares these same instances.
 */
package com.quanerex.android.andes.components.theme.coretokens

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quanerex.android.andes.components.InterFontIds

internal object CoreTypography {

    // Weights without a dedicated Inter file reuse the closest available one.
    val interFontFamily = FontFamily(
        Font(InterFontIds.inter_regular, FontWeight.ExtraLight),
        Font(InterFontIds.inter_regular, FontWeight.Thin),
        Font(InterFontIds.inter_regular, FontWeight.Light),
        Font(InterFontIds.inter_regular, FontWeight.Normal),
        Font(InterFontIds.inter_medium, FontWeight.Medium),
        Font(InterFontIds.inter_semibold, FontWeight.SemiBold),
        Font(InterFontIds.inter_bold, FontWeight.Bold),
        Font(InterFontIds.inter_bold, FontWeight.ExtraBold),
        Font(InterFontIds.inter_bold, FontWeight.Black),
    )

    val textSize0 = 0.sp

    /**
     * A negative sp value; the parentheses make -1 the number that the sp unit is built from.
     */
    val textSizeMinus1 = (-1).sp
    val textSize12 = 12.sp
    val textSize16 = 16.sp
    val textSize18 = 18.sp
    val textSize20 = 20.sp
    val textSize22 = 22.sp
    val textSize24 = 24.sp
    val textSize28 = 28.sp
    val textSize34 = 34.sp
    val textSize40 = 40.sp
    val textSize48 = 48.sp
    val textSize56 = 56.sp
    val textSize66 = 66.sp

    /**
     * Sizes that repeat across the textSize, scaledTextSize and compactTextSize groups, such as
     * 12.sp and 16.sp, are separate properties, so changing one group leaves the others alone.
     */
    val scaledTextSize10 = 10.sp
    val scaledTextSize12 = 12.sp
    val scaledTextSize14 = 14.sp
    val scaledTextSize16 = 16.sp
    val scaledTextSize18 = 18.sp
    val scaledTextSize20 = 20.sp
    val scaledTextSize24 = 24.sp
    val scaledTextSize28 = 28.sp
    val scaledTextSize32 = 32.sp
    val scaledTextSize40 = 40.sp
    val scaledTextSize48 = 48.sp
    val scaledTextSize56 = 56.sp

    /**
     * In Compose, W400, W600 and W700 equal Normal, SemiBold and Bold, so in interFontFamily they
     * resolve to inter_regular, inter_semibold and inter_bold.
     */
    val fontWeight400 = FontWeight.W400
    val fontWeight600 = FontWeight.W600
    val fontWeight700 = FontWeight.W700

    val compactTextSize10 = 10.sp
    val compactTextSize12 = 12.sp
    val compactTextSize14 = 14.sp
    val compactTextSize16 = 16.sp
}
