package com.quanerex.android.mlwebkit.utils.ui.edgetoedge

/**
 * What an edge-to-edge change carries to the view: the new safe-area [insets].
 */
data class EdgeToEdgeProperties(
    val insets: EdgeToEdgeInsets,
)
