package com.quanerex.android.andesui.list

import android.graphics.drawable.Drawable

/**
 * One row of an AndesList as its delegate describes it: a [title], an optional [subtitle] and
 * left [icon], and whether it is the chosen row ([itemSelected]).
 */
open class AndesListViewItem @JvmOverloads constructor(
    val title: String,
    val subtitle: String? = null,
    val icon: Drawable? = null,
    val itemSelected: Boolean = false,
)
