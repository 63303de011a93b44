/*
 * Combines a background type, a size and an icon style into one dismiss button style that can be
 * layered. merge, and the Mapper map that calls it, combine each part through that part's own
 * merge. The flat secondary constructor, Unspecified and default give the blank and theme-based
 * starting points.
 */
package com.quanerex.android.andes.components.dismissbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.utils.AndesShapes

data class DismissButtonStyle internal constructor(
    val backgroundType: AndesDismissButtonBackgroundType,
    val size: DismissButtonSize,
    val iconStyle: AndesIconStyle = AndesIconStyle.Empty,
) : Mapper<DismissButtonStyle> {

    /**
     * Spreads the flat values into the nested types. iconSize can't be given here, so it stays
     * DpSize.Unspecified.
     */
    internal constructor(
        backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        width: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        shape: Shape = AndesShapes.shape,
        touchSize: DpSize = DpSize.Unspecified,
        iconStyle: AndesIconStyle = AndesIconStyle.Empty,
    ) : this(
        backgroundType = AndesDismissButtonBackgroundType(backgroundColor = backgroundColor),
        size = DismissButtonSize(
            width = width,
            height = height,
            shape = shape,
            touchSize = touchSize,
        ),
        iconStyle = iconStyle,
    )

    /**
     * Mapper entry point; it does the same as merge.
     */
    override fun map(other: DismissButtonStyle): DismissButtonStyle {
        return merge(other)
    }

    /**
     * The receiver is the base and other is the overlay. Each part delegates to its own merge, so
     * argument order matters.
     */
    fun merge(other: DismissButtonStyle): DismissButtonStyle {
        return DismissButtonStyle(
            backgroundType = backgroundType.merge(other.backgroundType),
            size = size.merge(other.size),
            iconStyle = iconStyle.merge(other.iconStyle)
        )
    }

    companion object {

        /** The same as [Unspecified]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: DismissButtonStyle get() = Unspecified

        /** The same as [Unspecified]. */
        @get:JvmName("getUNSPECIFIEDSynonym")
        val UNSPECIFIED: DismissButtonStyle get() = Unspecified

        /**
         * Built through the secondary constructor with every default, so all parts are unset.
         */
        val Unspecified = DismissButtonStyle()

        /**
         * Uses the theme-derived background and the xSmall size; iconStyle stays Empty.
         */
        @Composable
        internal fun default(): DismissButtonStyle {
            return DismissButtonStyle(
                backgroundType = AndesDismissButtonBackgroundType.default(),
                size = DismissButtonSize.default(),
            )
        }
    }
}
