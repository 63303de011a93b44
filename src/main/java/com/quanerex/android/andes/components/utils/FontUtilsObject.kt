package com.quanerex.android.andes.components.utils

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The typography tokens' markers for "not set", under one name: a token whose family is
 * [defaultFontFamily] or whose weight is [minWeight] is replaced by the theme's value when token
 * sets are merged.
 */
object FontUtils {
    /** The design system's proportional font, the family a token starts with. */
    @JvmStatic
    val defaultFontFamily: FontFamily
        get() = com.quanerex.android.andes.components.utils.defaultFontFamily

    /** The lightest weight there is; as a token value it means "no weight chosen". */
    @JvmStatic
    val minWeight: FontWeight
        get() = FontWeight.minWeight
}

/** [FontUtils.defaultFontFamily], read from the FontFamily companion. */
val FontFamily.Companion.defaultFontFamily: FontFamily
    get() = FontUtils.defaultFontFamily
