package com.quanerex.android.andesui.button.hierarchy

import android.graphics.drawable.Drawable

/** An icon for a button and the side of the text it goes on. */
data class AndesButtonIcon(
    val icon: Drawable?,
    val orientation: AndesButtonIconOrientation = AndesButtonIconOrientation.LEFT,
)
