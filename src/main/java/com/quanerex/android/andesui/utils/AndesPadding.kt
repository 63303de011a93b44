package com.quanerex.android.andesui.utils

/** Paddings of a component in px, side by side; a null side keeps the component's own. */
data class AndesPadding @JvmOverloads constructor(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null,
)
