/*
 * Wraps a FillStyle surface color and compares by it. The no-argument constructor uses
 * FillStyle(), and DEFAULT uses FillStyle.DEFAULT.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class SurfaceColor(
    val color: FillStyle = FillStyle(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceColor) return false

        return color == other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    companion object {
        val DEFAULT = SurfaceColor(
            color = FillStyle.DEFAULT,
        )
    }
}
