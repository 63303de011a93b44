package com.quanerex.android.andesui.utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Colours of the current theme, read from its design-system colour attributes. */
internal object AndesThemeColors {

    /** The colour the theme of [context] gives attribute [attr]; transparent when it gives none. */
    @JvmStatic
    @ColorInt
    fun colorFromAttr(context: Context, @AttrRes attr: Int): Int = AndesColorUtils.getColorFromAttr(context, attr)
}
