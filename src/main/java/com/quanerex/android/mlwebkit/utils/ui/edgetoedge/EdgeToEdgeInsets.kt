package com.quanerex.android.mlwebkit.utils.ui.edgetoedge

/**
 * Safe-area insets, in pixels, that the page is told about (wk:safe-area:change). All zero until
 * the first insets arrive.
 */
data class EdgeToEdgeInsets(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)
