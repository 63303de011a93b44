/*
 * Describes how a stacked thumbnail row looks: size preset, shape, stacking mode and overflow
 * thumbnail style. map layers one style over another. A shape or stacking of value 0 and an
 * Unspecified Dp mean "not set", so a partial style keeps the base style's values for those
 * fields. default() gives a complete base (mega size, Circle, Overlapped) for partial styles to be
 * mapped onto.
 */
package com.quanerex.android.andes.components.thumbnail.stacked

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle

class AndesThumbnailStackedStyle(
    val size: AndesThumbnailStackedSize = AndesThumbnailStackedSize.Default,
    val shape: AndesThumbnailShape = AndesThumbnailShape(0),
    val stacking: AndesThumbnailStacking = AndesThumbnailStacking(0),
    val overflowThumbnailStyle: AndesThumbnailStyle = AndesThumbnailStyle.DEFAULT
) : Mapper<AndesThumbnailStackedStyle> {

    /**
     * Sets only overlap, border and overflow style. Shape and stacking stay at 0 and
     * stackedThumbnailSize stays Default, so map keeps the base style's values for them.
     */
    constructor(
        overlap: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        overflowThumbnailStyle: AndesThumbnailStyle = AndesThumbnailStyle.DEFAULT
    ) : this(
        size = AndesThumbnailStackedSize(overlap = overlap, borderWidth = borderWidth),
        overflowThumbnailStyle = overflowThumbnailStyle
    )

    companion object {
        // Every field is unset, so mapping Default onto a base style changes only what the merge
        // calls on thumbnail size, text style and overflow style produce.
        val Default = AndesThumbnailStackedStyle()

        // Composable because AndesThumbnailStackedSize.mega() reads AndesTheme.
        @Composable
        internal fun default() = AndesThumbnailStackedStyle(
            size = AndesThumbnailStackedSize.mega(),
            shape = AndesThumbnailShape.Circle,
            stacking = AndesThumbnailStacking.Overlapped
        )
    }

    // Values set on [other] win; unspecified ones fall back to this style.
    override fun map(other: AndesThumbnailStackedStyle): AndesThumbnailStackedStyle = AndesThumbnailStackedStyle(
        size = AndesThumbnailStackedSize(
            stackedThumbnailSize = size.stackedThumbnailSize.merge(other.size.stackedThumbnailSize),
            overlap = other.size.overlap.takeOrElse { size.overlap },
            borderWidth = other.size.borderWidth.takeOrElse { size.borderWidth },
            overflowTextStyle = size.overflowTextStyle.merge(other.size.overflowTextStyle)
        ),
        shape = if (other.shape != AndesThumbnailShape(0)) other.shape else shape,
        stacking = if (other.stacking == AndesThumbnailStacking(0)) stacking else other.stacking,
        overflowThumbnailStyle = overflowThumbnailStyle.merge(other.overflowThumbnailStyle)
    )

    /**
     * Compares all four fields by value. shape and stacking are compared through their wrapped
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesThumbnailStackedStyle) return false
        return size == other.size &&
            shape == other.shape &&
            stacking == other.stacking &&
            overflowThumbnailStyle == other.overflowThumbnailStyle
    }

    /**
     * Uses the same fields as equals, so equal styles hash equally.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + stacking.hashCode()
        return 31 * result + overflowThumbnailStyle.hashCode()
    }
}
