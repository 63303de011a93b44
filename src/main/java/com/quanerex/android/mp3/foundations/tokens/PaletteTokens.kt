package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.graphics.Color

/**
 * Colors are 0xAARRGGBB literals: the first byte is alpha, so 0xFF entries are fully opaque.
 */
object PaletteTokens {
    /**
     * Within each hue, 100 is the lightest shade and 900 the darkest.
     */
    val Blue100 = Color(0xFFE9F1FF)
    val Blue200 = Color(0xFFDEE9FF)
    val Blue300 = Color(0xFFC6D8FF)
    val Blue400 = Color(0xFFA3BCFE)
    val Blue500 = Color(0xFF7A95FF)
    val Blue600 = Color(0xFF5C70FA)
    val Blue700 = Color(0xFF4850E5)
    val Blue800 = Color(0xFF353AC5)
    val Blue900 = Color(0xFF272C96)

    val Gray100 = Color(0xFFF4F5F9)
    val Gray200 = Color(0xFFE7E9F3)
    val Gray300 = Color(0xFFD0D4E6)
    val Gray400 = Color(0xFFB5B9D4)
    val Gray500 = Color(0xFF9C9EBF)
    val Gray600 = Color(0xFF8788AB)
    val Gray700 = Color(0xFF646587)
    val Gray800 = Color(0xFF434565)
    val Gray900 = Color(0xFF252537)

    /**
     * Only the alpha byte varies here; 0x80 is 128/255, about 50% opacity, and 0x26 is 38/255,
     * about 15%.
     */
    val WhiteAlpha10 = Color(0x26FFFFFF)
    val WhiteAlpha20 = Color(0x33FFFFFF)
    val WhiteAlpha30 = Color(0x4DFFFFFF)
    val WhiteAlpha40 = Color(0x66FFFFFF)
    val WhiteAlpha50 = Color(0x80FFFFFF)
    val WhiteAlpha60 = Color(0x99FFFFFF)
    val WhiteAlpha70 = Color(0xB3FFFFFF)
    val WhiteAlpha80 = Color(0xCCFFFFFF)
    val WhiteAlpha90 = Color(0xE6FFFFFF)
    val WhiteAlpha100 = Color(0xFFFFFFFF)

    val Teal100 = Color(0xFFE0F2FE)
    val Teal200 = Color(0xFFBDE5FA)
    val Teal300 = Color(0xFF91D4F6)
    val Teal400 = Color(0xFF58BFF0)
    val Teal500 = Color(0xFF29ADEB)
    val Teal600 = Color(0xFF149BDB)
    val Teal700 = Color(0xFF007ABD)
    val Teal800 = Color(0xFF046095)
    val Teal900 = Color(0xFF0C496E)

    val Green100 = Color(0xFFDEFADE)
    val Green200 = Color(0xFFBDF5BE)
    val Green300 = Color(0xFF8BEA8D)
    val Green400 = Color(0xFF50D853)
    val Green500 = Color(0xFF28BF2D)
    val Green600 = Color(0xFF14A919)
    val Green700 = Color(0xFF1F8923)
    val Green800 = Color(0xFF17641A)
    val Green900 = Color(0xFF124515)

    val Orange100 = Color(0xFFFFF0D4)
    val Orange200 = Color(0xFFFFDEA8)
    val Orange300 = Color(0xFFFFC570)
    val Orange400 = Color(0xFFFFA037)
    val Orange500 = Color(0xFFFF8410)
    val Orange600 = Color(0xFFF06806)
    val Orange700 = Color(0xFFCB4F06)
    val Orange800 = Color(0xFFA13A08)
    val Orange900 = Color(0xFF7C2F09)

    val Red100 = Color(0xFFFFE7E5)
    val Red200 = Color(0xFFFFC6C2)
    val Red300 = Color(0xFFFF9F98)
    val Red400 = Color(0xFFFF685D)
    val Red500 = Color(0xFFFF4A3D)
    val Red600 = Color(0xFFEB1708)
    val Red700 = Color(0xFFC21105)
    val Red800 = Color(0xFF961208)
    val Red900 = Color(0xFF640D07)

    val Yellow100 = Color(0xFFFFFBD9)
    val Yellow200 = Color(0xFFFFF7B9)
    val Yellow300 = Color(0xFFFFF394)
    val Yellow400 = Color(0xFFFFEE67)
    val Yellow500 = Color(0xFFFFE600)
    val Yellow600 = Color(0xFFFDDD00)
    val Yellow700 = Color(0xFFFBD100)
    val Yellow800 = Color(0xFFF9C200)
    val Yellow900 = Color(0xFFF5B800)

    /**
     * These reuse Gray900's RGB 0x252537 rather than pure black, so BlackAlpha100 renders the same
     * as Gray900; 0x1A is 26/255, about 10%.
     */
    val BlackAlpha10 = Color(0x1A252537)
    val BlackAlpha20 = Color(0x33252537)
    val BlackAlpha30 = Color(0x4D252537)
    val BlackAlpha40 = Color(0x66252537)
    val BlackAlpha50 = Color(0x80252537)
    val BlackAlpha60 = Color(0x99252537)
    val BlackAlpha70 = Color(0xB3252537)
    val BlackAlpha80 = Color(0xCC252537)
    val BlackAlpha90 = Color(0xE6252537)
    val BlackAlpha100 = Color(0xFF252537)

    /**
     * Alpha byte 0 makes this invisible whatever its white RGB channels.
     */
    val Transparent = Color(0x00FFFFFF)
}
