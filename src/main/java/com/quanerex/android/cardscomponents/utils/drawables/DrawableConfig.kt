/*
 * Shared size, fill color and optional border for bordered drawables.
 */
package com.quanerex.android.cardscomponents.utils.drawables

internal abstract class DrawableConfig(
    val width: Int = 0,
    val height: Int = 0,
    val color: Int? = null,
    val border: BorderDrawableConfig? = null
)
