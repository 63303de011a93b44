/*
 * Pairs a marker id with an Int color, visible only within this file.
 */
package com.quanerex.android.credits.ui_components.components.utils

private data class FontColorInfo(
    val markerId: Int,
    val color: Int,
)
