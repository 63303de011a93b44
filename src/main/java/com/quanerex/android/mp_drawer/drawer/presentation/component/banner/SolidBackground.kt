/*
 * Single-color BannerSpec with hand-written value equality. Instances are equal when their Compose
 * colors are equal, and hashCode delegates to the color so equal instances hash alike.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.ui.graphics.Color

internal class SolidBackground(val color: Color) : BannerSpec {

    override fun toString(): String {
        return "SolidColor(color=$color)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidBackground) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }
}
