/*
 * Wraps an Int orientation code in an inline value class. The constructor is private, so
 * HORIZONTAL and VERTICAL are the only instances.
 */
package com.quanerex.android.andes.components.viewindicator

/**
 * Defines the Layout for the ViewIndicator
 */
@JvmInline
value class AndesViewIndicatorLayout private constructor(private val orientation: Int) {
    companion object {
        val HORIZONTAL = AndesViewIndicatorLayout(Orientation.Horizontal)
        val VERTICAL = AndesViewIndicatorLayout(Orientation.Vertical)
    }

    override fun toString(): String {
        // Any code other than Orientation.Horizontal prints as Vertical.
        return when (orientation) {
            Orientation.Horizontal -> "AndesViewIndicatorLayout.Horizontal"
            else -> "AndesViewIndicatorLayout.Vertical"
        }
    }
}

internal object Orientation {
    const val Horizontal = 0
    const val Vertical = 1
}
