/*
 * Stroke color, thickness and corner radius for a drawable's border.
 */
package com.quanerex.android.cardscomponents.utils.drawables

internal data class BorderDrawableConfig(
    val borderColor: Int? = null,
    val borderThickness: Float = 0f,
    val borderRadius: Float = 0f
)
