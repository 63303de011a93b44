package com.quanerex.android.andes_integrations.andesx.theme.legacy.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quanerex.android.andes_integrations.font.FontIds

object LegacyTypography {
    val zeroSize = 0.sp

    /**
     * Several sizes share a value under different names: text56/size56, text48/size48,
     * text40/size40, text20/size20, text18/size18, text12/size12, plus caption14/text14,
     * caption12/text12 and caption10/size10. Changing one leaves its twin as it is.
     */
    val size72 = 72.sp
    val text64 = 64.sp
    val size66 = 66.sp
    val text56 = 56.sp
    val size56 = 56.sp
    val text48 = 48.sp
    val size48 = 48.sp
    val text40 = 40.sp
    val size40 = 40.sp
    val text32 = 32.sp
    val text28 = 28.sp
    val size35 = 35.sp
    val size30 = 30.sp
    val text24 = 24.sp
    val size25 = 25.sp
    val text20 = 20.sp
    val size20 = 20.sp
    val text18 = 18.sp
    val size22 = 22.sp
    val size18 = 18.sp
    val text16 = 16.sp
    val text14 = 14.sp
    val size15 = 15.sp
    val text12 = 12.sp
    val size12 = 12.sp
    val caption14 = 14.sp
    val caption12 = 12.sp
    val caption10 = 10.sp
    val caption9 = 9.sp
    val size10 = 10.sp
    val caption = 8.sp

    /**
     * W600 and W400 are the SemiBold and Normal weights. The family below registers its semibold
     * and regular fonts under these same values.
     */
    val semiBoldWeight = FontWeight.W600
    val regularWeight = FontWeight.W400

    /**
     * There is no font for ExtraLight or Medium, so Compose falls back to a nearby registered
     * weight for those.
     */
    val fontFamily = FontFamily(
        Font(FontIds.proxima_nova_thin, FontWeight.Thin),
        Font(FontIds.proxima_nova_light, FontWeight.Light),
        Font(FontIds.proxima_nova_regular, regularWeight),
        Font(FontIds.proxima_nova_semibold, semiBoldWeight),
        Font(FontIds.proxima_nova_bold, FontWeight.Bold),
        Font(FontIds.proxima_nova_extrabold, FontWeight.ExtraBold),
        Font(FontIds.proxima_nova_black, FontWeight.Black)
    )

    /**
     * The legacy type scale by rank, smallest first, as the legacy theme model of
     * AndesXConfigurator reads it. Each font size goes with the line height of the same rank
     * (text12/size15, text14/size18, ... text40/size48). Body styles take the first four ranks,
     * headings all nine.
     */
    val fontSizeFirst = text12
    val fontSizeSecond = text14
    val fontSizeThird = text16
    val fontSizeFourth = text18
    val fontSizeFifth = text20
    val fontSizeSixth = text24
    val fontSizeSeventh = text28
    val fontSizeEighth = text32
    val fontSizeNinth = text40

    val lineHeightFirst = size15
    val lineHeightSecond = size18
    val lineHeightThird = size20
    val lineHeightFourth = size22
    val lineHeightFifth = size25
    val lineHeightSixth = size30
    val lineHeightSeventh = size35
    val lineHeightEighth = size40
    val lineHeightNinth = size48

    /** The paragraph spacings of the four body sizes (xsmall to large). */
    val alternateSizeFirst = size10
    val alternateSizeSecond = size12
    val alternateSizeThird = text14
    val alternateSizeFourth = text16

    /** The compact (caption) scale: sizes and their line heights, smallest first. */
    val compactFontSizeFirst = caption10
    val compactFontSizeSecond = caption12
    val compactFontSizeThird = caption14

    val compactLineHeightFirst = size12
    val compactLineHeightSecond = size15
    val compactLineHeightThird = size18

    /**
     * Body and headings use the regular weight for plain text and the semibold one for emphasis;
     * the legacy family has no separate bold role.
     */
    val primaryWeight = regularWeight
    val secondaryWeight = semiBoldWeight

    val letterSpacing = zeroSize
}
