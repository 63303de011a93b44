package com.quanerex.android.andes.components.theme.semantictokens.color.gradient

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The shimmer of a loading skeleton: a gradient from [start] through [middle] to [end] that sweeps
 * across the skeleton's shapes. Color.Unspecified means "not set".
 */
@Immutable
class GradientSkeleton(
    val start: Color = Color(0x12000000),
    val middle: Color = Color(0x08000000),
    val end: Color = Color(0x12000000),
) {
    /** The gradient's colours in order. */
    val colors: List<Color> get() = listOf(start, middle, end)

    override fun equals(other: Any?): Boolean =
        other is GradientSkeleton && other.start == start && other.middle == middle && other.end == end

    override fun hashCode(): Int = 31 * (31 * start.hashCode() + middle.hashCode()) + end.hashCode()

    companion object {
        /** Every colour unset. */
        val Default: GradientSkeleton = GradientSkeleton(Color.Unspecified, Color.Unspecified, Color.Unspecified)
    }
}
