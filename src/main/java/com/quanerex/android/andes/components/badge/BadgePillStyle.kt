package com.quanerex.android.andes.components.badge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Pill badge style
 *
 * @property level Hierarchy level
 * @property color Colors definition for a badge
 * @property elevation Elevation level
 * @property size Sizing definition for a badge
 */
public data class BadgePillStyle(
    public val level: AndesBadgeHierarchy = AndesBadgeHierarchy.DEFAULT,
    public val color: AndesBadgeColor = AndesBadgeColor.Unspecified,
    public val elevation: AndesBadgeElevation = AndesBadgeElevation.UNSPECIFIED,
    public val size: BadgePillSize = BadgePillSize.defaultSize,
) : Mapper<BadgePillStyle> {

    /**
     * Flat convenience form. Level and elevation stay UNSPECIFIED, and textStyle, innerSpacing and
     * outerSpacing keep their unset defaults.
     */
    public constructor(
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        leadingColor: Color = Color.Unspecified,
        trailingColor: Color = Color.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        minWidth: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        shape: Shape = RoundedCornerShape(Dp.Unspecified),
    ) : this(
        color = AndesBadgeColor(
            backgroundColor = backgroundColor,
            textColor = textColor,
            iconColor = iconColor,
            // AndesBadgeColor has no border, leading or trailing slot: they go to the outline
            // slots (background, icon, text).
            outlineBackgroundColor = borderColor,
            outlineIconColor = leadingColor,
            outlineTextColor = trailingColor,
        ),
        size = BadgePillSize(
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            height = height,
            minWidth = minWidth,
            iconSpacing = iconSpacing,
            shape = shape,
        ),
    )

    /**
     * Specified values in other override this one. UNSPECIFIED (DEFAULT) values fall back to the receiver's
     * value, and color and size are merged field by field.
     */
    override fun map(other: BadgePillStyle): BadgePillStyle {
        return BadgePillStyle(
            level = if (other.level != AndesBadgeHierarchy.DEFAULT) other.level else level,
            color = color.merge(other.color),
            elevation = if (other.elevation != AndesBadgeElevation.UNSPECIFIED) other.elevation else elevation,
            size = size merge other.size,
        )
    }

    public companion object {
        /**
         * Fully unspecified style that needs no composition, unlike default().
         */
        internal val defaultStyle: BadgePillStyle = BadgePillStyle()

        /**
         * Concrete fallback: HIGH level, informative colors, DEFAULT elevation and the large size.
         */
        @Composable
        internal fun default(): BadgePillStyle = BadgePillStyle(
            level = AndesBadgeHierarchy.HIGH,
            color = AndesBadgeColor.informative(),
            elevation = AndesBadgeElevation.DEFAULT,
            size = BadgePillSize.large(),
        )
    }
}
