package com.quanerex.android.andesui.utils

import android.content.Context
import androidx.annotation.ColorInt

/** Turns a colour token name ("andes-color-fill-brand") into a colour; null for a name it doesn't know. */
internal fun interface AndesColorSet {
    @ColorInt
    fun resolve(context: Context, id: String): Int?
}
