package com.quanerex.android.andesui.badge

import android.graphics.drawable.Drawable

/** The icon of a badge pill: a drawable, or one loaded by [iconUrl] when the drawable is null. */
data class AndesBadgePillIcon(
    val icon: Drawable? = null,
    val iconUrl: (suspend () -> Drawable?)? = null,
)
