/*
 * Defines the palette as Compose Color constants on a singleton object, created once on first
 * access and never changed. Each hue family runs from light at step 100 to dark at step 900. The
 * white and black families keep one RGB value each and vary only in opacity.
 */
package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.graphics.Color

object PaletteTokens {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so the leading FF makes every shade in this and
     * the other hue families fully opaque.
     */
    val blue100 = Color(0xFFE9F1FF)
    val blue200 = Color(0xFFDEE9FF)
    val blue300 = Color(0xFFC6D8FF)
    val blue400 = Color(0xFFA3BCFE)
    val blue500 = Color(0xFF7A95FF)
    val blue600 = Color(0xFF5C70FA)
    val blue700 = Color(0xFF4850E5)
    val blue800 = Color(0xFF353AC5)
    val blue900 = Color(0xFF272C96)

    val gray100 = Color(0xFFF4F5F9)
    val gray200 = Color(0xFFE7E9F3)
    val gray300 = Color(0xFFD0D4E6)
    val gray400 = Color(0xFFB5B9D4)
    val gray500 = Color(0xFF9C9EBF)
    val gray600 = Color(0xFF8788AB)
    val gray700 = Color(0xFF646587)
    val gray800 = Color(0xFF434565)
    val gray900 = Color(0xFF252537)

    /**
     * Only the alpha byte changes across this family; for example, whiteAlpha50 has alpha 0x80,
     * which is 128 of 255, or about half opacity over pure white.
     */
    val whiteAlpha10 = Color(0x26FFFFFF)
    val whiteAlpha20 = Color(0x33FFFFFF)
    val whiteAlpha30 = Color(0x4DFFFFFF)
    val whiteAlpha40 = Color(0x66FFFFFF)
    val whiteAlpha50 = Color(0x80FFFFFF)
    val whiteAlpha60 = Color(0x99FFFFFF)
    val whiteAlpha70 = Color(0xB3FFFFFF)
    val whiteAlpha80 = Color(0xCCFFFFFF)
    val whiteAlpha90 = Color(0xE6FFFFFF)
    val whiteAlpha100 = Color(0xFFFFFFFF)

    val teal100 = Color(0xFFE0F2FE)
    val teal200 = Color(0xFFBDE5FA)
    val teal300 = Color(0xFF91D4F6)
    val teal400 = Color(0xFF58BFF0)
    val teal500 = Color(0xFF29ADEB)
    val teal600 = Color(0xFF149BDB)
    val teal700 = Color(0xFF007ABD)
    val teal800 = Color(0xFF046095)
    val teal900 = Color(0xFF0C496E)

    val green100 = Color(0xFFDEFADE)
    val green200 = Color(0xFFBDF5BE)
    val green300 = Color(0xFF8BEA8D)
    val green400 = Color(0xFF50D853)
    val green500 = Color(0xFF28BF2D)
    val green600 = Color(0xFF14A919)
    val green700 = Color(0xFF1F8923)
    val green800 = Color(0xFF17641A)
    val green900 = Color(0xFF124515)

    val orange100 = Color(0xFFFFF0D4)
    val orange200 = Color(0xFFFFDEA8)
    val orange300 = Color(0xFFFFC570)
    val orange400 = Color(0xFFFFA037)
    val orange500 = Color(0xFFFF8410)
    val orange600 = Color(0xFFF06806)
    val orange700 = Color(0xFFCB4F06)
    val orange800 = Color(0xFFA13A08)
    val orange900 = Color(0xFF7C2F09)

    val red100 = Color(0xFFFFE7E5)
    val red200 = Color(0xFFFFC6C2)
    val red300 = Color(0xFFFF9F98)
    val red400 = Color(0xFFFF685D)
    val red500 = Color(0xFFFF4A3D)
    val red600 = Color(0xFFEB1708)
    val red700 = Color(0xFFC21105)
    val red800 = Color(0xFF961208)
    val red900 = Color(0xFF640D07)

    val yellow100 = Color(0xFFFFFBD9)
    val yellow200 = Color(0xFFFFF7B9)
    val yellow300 = Color(0xFFFFF394)
    val yellow400 = Color(0xFFFFEE67)
    val yellow500 = Color(0xFFFFE600)
    val yellow600 = Color(0xFFFDDD00)
    val yellow700 = Color(0xFFFBD100)
    val yellow800 = Color(0xFFF9C200)
    val yellow900 = Color(0xFFF5B800)

    /**
     * These reuse gray900's RGB 252537 rather than pure black, so blackAlpha100 is the same opaque
     * color as gray900.
     */
    val blackAlpha10 = Color(0x1A252537)
    val blackAlpha20 = Color(0x33252537)
    val blackAlpha30 = Color(0x4D252537)
    val blackAlpha40 = Color(0x66252537)
    val blackAlpha50 = Color(0x80252537)
    val blackAlpha60 = Color(0x99252537)
    val blackAlpha70 = Color(0xB3252537)
    val blackAlpha80 = Color(0xCC252537)
    val blackAlpha90 = Color(0xE6252537)
    val blackAlpha100 = Color(0xFF252537)

    /**
     * Alpha 0x00 hides the color entirely; its RGB part is white, unlike Compose's
     * Color.Transparent, which is black with zero alpha.
     */
    val transparent = Color(0x00FFFFFF)
}
