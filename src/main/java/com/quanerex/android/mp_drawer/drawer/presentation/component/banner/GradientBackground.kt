/*
 * Gradient BannerSpec built from ordered color stops and a direction, with hand-written value
 * equality. Two instances are equal when their stop lists and directions both match, and hashCode
 * combines those same two fields.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

internal class GradientBackground(
    val colors: List<GradientColorStop>,
    val type: GradientDirection,
) : BannerSpec {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientBackground) return false

        if (colors != other.colors) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Gradient(colors=$colors, type=$type)"
    }
}
