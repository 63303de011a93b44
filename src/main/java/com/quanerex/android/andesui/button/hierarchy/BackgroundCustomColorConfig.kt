package com.quanerex.android.andesui.button.hierarchy

import com.quanerex.android.andesui.color.AndesColor

/** Fill colours of a button for the normal, pressed and disabled states (null keeps its own). */
data class BackgroundCustomColorConfig @JvmOverloads constructor(
    val normal: AndesColor,
    val pressed: AndesColor? = null,
    val disabled: AndesColor? = null,
)
