package com.quanerex.android.andesui.list.utils

import android.graphics.drawable.Drawable

/** One option of a dropdown: its [title], an optional [subtitle] and [avatar]. */
open class AndesDropDownItem @JvmOverloads constructor(
    var title: String = "",
    var subtitle: String? = null,
    var avatar: Drawable? = null,
) {
    override fun toString(): String = title
}
