/*
 * Holds a menu's size, color and maxLines (an AndesMenuDirection) settings and merges a partial
 * override onto a full base style. A style is built either from its three parts or from a flat
 * list of values, which the secondary constructor packs into AndesMenuSize and AndesMenuColor. map
 * sends each part to its own merge, mapSize and mapColor, which keep the base value wherever the
 * override is left unspecified, and returns a new style. default() gives the base style, and
 * Unspecified is the empty override.
 */
package com.quanerex.android.andes.components.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Every part defaults to its Unspecified marker, which map reads as "no override" for that part,
 * so AndesMenuStyle() changes nothing when mapped.
 */
data class AndesMenuStyle(
    val size: AndesMenuSize = AndesMenuSize.Unspecified,
    val color: AndesMenuColor = AndesMenuColor.Unspecified,
    val maxLines: AndesMenuDirection = AndesMenuDirection.Unspecified
) : Mapper<AndesMenuStyle> {

    /**
     * Lets callers set single values without building the parts. Size fields not listed here, such
     * as itemSpacing, sectionSpacing and shadowOffset, keep AndesMenuSize's own defaults. shape
     * defaults to AndesShapes.shape, which mapSize treats as unset.
     */
    constructor(
        innerPaddingStart: Dp = Dp.Unspecified,
        innerPaddingTop: Dp = Dp.Unspecified,
        innerPaddingEnd: Dp = Dp.Unspecified,
        innerPaddingBottom: Dp = Dp.Unspecified,
        gapSize: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        shape: Shape = AndesShapes.shape,
        iconPadding: Dp = Dp.Unspecified,
        indicatorSpacing: Dp = Dp.Unspecified,
        listRowSize: AndesListRowSize = AndesListRowSize.Unspecified,
        listRowPaddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal(),
        listRowPaddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical(),
        backgroundColor: Color = Color.Unspecified,
        shadowColor: Color = Color.Unspecified,
        textSpacing: Dp = Dp.Unspecified,
        maxLines: AndesMenuDirection = AndesMenuDirection.Unspecified,
        maxWidth: Dp = Dp.Unspecified,
    ) : this(
        size = AndesMenuSize(
            innerPaddingStart = innerPaddingStart,
            innerPaddingTop = innerPaddingTop,
            innerPaddingEnd = innerPaddingEnd,
            innerPaddingBottom = innerPaddingBottom,
            gapSize = gapSize,
            bottomPadding = bottomPadding,
            startPadding = startPadding,
            endPadding = endPadding,
            labelSpacing = labelSpacing,
            shape = shape,
            indicatorSpacing = indicatorSpacing,
            iconPadding = iconPadding,
            listRowSize = listRowSize,
            listRowPaddingHorizontal = listRowPaddingHorizontal,
            listRowPaddingVertical = listRowPaddingVertical,
            textSpacing = textSpacing,
            maxWidth = maxWidth,
        ),
        color = AndesMenuColor(
            backgroundColor = backgroundColor,
            shadowColor = shadowColor,
        ),
        maxLines = maxLines,
    )

    // Values left unspecified in [other] fall back to the ones of this style
    override fun map(other: AndesMenuStyle): AndesMenuStyle {
        // Each part merges on its own, so an override that sets only a color still inherits every
        // size. For example, a base maxLines of StartToEnd with an override of
        // AndesMenuDirection.Unspecified gives StartToEnd.
        return AndesMenuStyle(
            size = mapSize(other.size),
            color = mapColor(other.color),
            maxLines = if (other.maxLines != AndesMenuDirection.Unspecified) other.maxLines else maxLines,
        )
    }

    /**
     * Each field comes from other when set and from this.size otherwise. Dp fields are tested with
     * isSpecified and shadowOffset is compared with DpOffset.Unspecified.
     */
    private fun mapSize(other: AndesMenuSize): AndesMenuSize {
        // An override equal to AndesMenuSize.Unspecified returns this style's own size object,
        // skipping the field-by-field copy.
        if (other == AndesMenuSize.Unspecified) return this.size
        // AndesShapes.shape doubles as the "unset" marker for shape, so an override that
        // passes exactly that shape keeps this style's shape. Row, progress and action button
        // sizes use their own merge with this style as the base.
        return AndesMenuSize(
            innerPaddingStart = if (other.innerPaddingStart.isSpecified) other.innerPaddingStart else this.size.innerPaddingStart,
            innerPaddingTop = if (other.innerPaddingTop.isSpecified) other.innerPaddingTop else this.size.innerPaddingTop,
            innerPaddingEnd = if (other.innerPaddingEnd.isSpecified) other.innerPaddingEnd else this.size.innerPaddingEnd,
            innerPaddingBottom = if (other.innerPaddingBottom.isSpecified) other.innerPaddingBottom else this.size.innerPaddingBottom,
            gapSize = if (other.gapSize.isSpecified) other.gapSize else this.size.gapSize,
            bottomPadding = if (other.bottomPadding.isSpecified) other.bottomPadding else this.size.bottomPadding,
            startPadding = if (other.startPadding.isSpecified) other.startPadding else this.size.startPadding,
            endPadding = if (other.endPadding.isSpecified) other.endPadding else this.size.endPadding,
            itemSpacing = if (other.itemSpacing.isSpecified) other.itemSpacing else this.size.itemSpacing,
            sectionSpacing = if (other.sectionSpacing.isSpecified) other.sectionSpacing else this.size.sectionSpacing,
            labelSpacing = if (other.labelSpacing.isSpecified) other.labelSpacing else this.size.labelSpacing,
            shape = if (other.shape != AndesShapes.shape) other.shape else this.size.shape,
            indicatorSpacing = if (other.indicatorSpacing.isSpecified) other.indicatorSpacing else this.size.indicatorSpacing,
            iconPadding = if (other.iconPadding.isSpecified) other.iconPadding else this.size.iconPadding,
            listRowSize = this.size.listRowSize.merge(other.listRowSize),
            listRowPaddingHorizontal = this.size.listRowPaddingHorizontal.merge(other.listRowPaddingHorizontal),
            listRowPaddingVertical = this.size.listRowPaddingVertical.merge(other.listRowPaddingVertical),
            textSpacing = if (other.textSpacing.isSpecified) other.textSpacing else this.size.textSpacing,
            maxWidth = if (other.maxWidth.isSpecified) other.maxWidth else this.size.maxWidth,
            circularProgressSize = this.size.circularProgressSize.merge(other.circularProgressSize),
            actionButtonSize = this.size.actionButtonSize.merge(other.actionButtonSize),
            shadowOffset = if (other.shadowOffset != DpOffset.Unspecified) other.shadowOffset else this.size.shadowOffset,
        )
    }

    /**
     * Background and shadow merge separately, so either one can be overridden while the other is
     * inherited.
     */
    private fun mapColor(other: AndesMenuColor): AndesMenuColor {
        // When neither color is set, the base AndesMenuColor is returned as is rather than
        // rebuilt.
        if (other.backgroundColor == Color.Unspecified && other.shadowColor == Color.Unspecified) return this.color
        // For example, a base of white background and black shadow, with an override of red
        // background and Unspecified shadow, gives a red background and a black shadow.
        return AndesMenuColor(
            backgroundColor = if (other.backgroundColor != Color.Unspecified) other.backgroundColor else this.color.backgroundColor,
            shadowColor = if (other.shadowColor != Color.Unspecified) other.shadowColor else this.color.shadowColor,
        )
    }

    companion object {
        /**
         * Has all three parts unspecified, so mapping it onto any style returns that style's
         * values.
         */
        val Unspecified = AndesMenuStyle()

        @Composable
        internal fun default(): AndesMenuStyle {
            return AndesMenuStyle(
                size = AndesMenuSize.medium(),
                color = AndesMenuColor.default(),
                maxLines = AndesMenuDirection.StartToEnd,
            )
        }
    }
}
