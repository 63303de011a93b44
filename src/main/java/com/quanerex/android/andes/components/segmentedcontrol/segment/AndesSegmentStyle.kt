/*
 * Pairs a segment's size and color settings into one style that can be layered over a base style.
 * The convenience constructor covers only height, paddings and the four background colors, and
 * leaves everything else unspecified. map lays another style over this one field by field. The
 * companion supplies a style with every value unspecified and a composable themed default built
 * from the large size.
 */
package com.quanerex.android.andes.components.segmentedcontrol.segment

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper

class AndesSegmentStyle(
    internal val size: AndesSegmentSize,
    internal val color: AndesSegmentColor,
) : Mapper<AndesSegmentStyle> {

    /**
     * Size fields not listed here, such as text styles, thumbnail size and shape, keep the
     * AndesSegmentSize defaults. Colors not listed take whatever AndesSegmentColor uses when they
     * are omitted.
     */
    constructor(
        height: Dp = Dp.Unspecified,
        leftPadding: Dp = Dp.Unspecified,
        rightPadding: Dp = Dp.Unspecified,
        topPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        cornerPadding: Dp = Dp.Unspecified,
        unSelectedBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
        onFillUnSelectedBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
        selectedBackgroundColor: Color = Color.Unspecified,
        onFillSelectedBackgroundColor: Color = Color.Unspecified,
    ) : this(
        size = AndesSegmentSize(
            height = height,
            leftPadding = leftPadding,
            rightPadding = rightPadding,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            cornerPadding = cornerPadding,
        ),
        color = AndesSegmentColor(
            unSelectedBackgroundColor = unSelectedBackgroundColor,
            onFillUnSelectedBackgroundColor = onFillUnSelectedBackgroundColor,
            selectedBackgroundColor = selectedBackgroundColor,
            onFillSelectedBackgroundColor = onFillSelectedBackgroundColor,
        ),
    )

    /**
     * Builds a new style and leaves both operands unchanged. Each AndesColorConfig is merged
     * through its own map, with other's value as the argument. The two plain selected background
     * Colors take other's value unless it is Color.Unspecified. size goes through
     * AndesSegmentSize.plus, so other's set values win there. For example, a base with a red
     * selected background, mapped with a style whose selectedBackgroundColor is unspecified, keeps
     * red.
     */
    override fun map(other: AndesSegmentStyle): AndesSegmentStyle {
        return AndesSegmentStyle(
            color = AndesSegmentColor(
                selectedTextColor = color.selectedTextColor.map(color = other.color.selectedTextColor),
                unSelectedTextColor = color.unSelectedTextColor.map(color = other.color.unSelectedTextColor),
                selectedIconColor = color.selectedIconColor.map(color = other.color.selectedIconColor),
                unSelectedIconColor = color.unSelectedIconColor.map(color = other.color.unSelectedIconColor),
                onFillSelectedTextColor = color.onFillSelectedTextColor.map(color = other.color.onFillSelectedTextColor),
                onFillUnSelectedTextColor = color.onFillUnSelectedTextColor.map(color = other.color.onFillUnSelectedTextColor),
                onFillSelectedIconColor = color.onFillSelectedIconColor.map(color = other.color.onFillSelectedIconColor),
                onFillUnSelectedIconColor = color.onFillUnSelectedIconColor.map(color = other.color.onFillUnSelectedIconColor),
                unSelectedBackgroundColor = color.unSelectedBackgroundColor.map(color = other.color.unSelectedBackgroundColor),
                onFillUnSelectedBackgroundColor = color.onFillUnSelectedBackgroundColor.map(color = other.color.onFillUnSelectedBackgroundColor),
                selectedBackgroundColor = other.color.selectedBackgroundColor
                    .takeIf { it != Color.Unspecified } ?: color.selectedBackgroundColor,
                onFillSelectedBackgroundColor = other.color.onFillSelectedBackgroundColor
                    .takeIf { it != Color.Unspecified } ?: color.onFillSelectedBackgroundColor,
            ),
            size = size + other.size,
        )
    }

    /**
     * Two styles are equal when both their size and their color are equal, and hashCode combines
     * the same two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesSegmentStyle) return false
        if (this.size != other.size) return false
        if (this.color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    companion object {

        /**
         * Every value is unspecified. Unlike default(), it needs no composition to build.
         */
        internal val Default = AndesSegmentStyle()

        /**
         * Composable because the large size and the default colors read theme values.
         */
        @Composable
        internal fun default() = AndesSegmentStyle(
            size = AndesSegmentSize.large(),
            color = AndesSegmentColor.default(),
        )
    }
}
