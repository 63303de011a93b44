/*
 * Holds the size, color and placement settings of a segmented control and merges two such settings
 * field by field. The primary constructor takes grouped size and color objects plus fill mode,
 * width mode, offset and start and end padding, while the secondary constructors build those
 * groups from flat arguments. map lays a second style over this one, and any value left
 * unspecified in the second style falls back to this one. equals and hashCode cover the same seven
 * properties, and default() fills every group from the theme.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified

import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Every property defaults to an unspecified marker or a default group, so a style built from a few
 * arguments leaves the rest for map to take from another style.
 */
internal class AndesSegmentedControlStyle(
    val size: AndesSegmentedControlSize = AndesSegmentedControlSize.defaultStyle,
    val color: AndesSegmentedControlColor = AndesSegmentedControlColor.DEFAULT,
    val alignment: com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode = com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode.UNSPECIFIED,
    val widthMode: SegmentedControlWidthMode = SegmentedControlWidthMode.Unspecified,
    val offset: DpOffset = DpOffset.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified
) : Mapper<com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlStyle> {

    // spacing is not used.
    @Deprecated(
        message = "Use the constructor with shadow parameters instead.",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * HIDDEN removes this overload from Kotlin source callers but keeps it in the compiled class.
     * It takes no offset, paddingStart or paddingEnd, so those stay unspecified.
     */
    constructor(
        topPadding: Dp = Dp.Unspecified,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        backgroundShape: Shape = AndesShapes.shape,
        cornerRadius: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        cornerInset: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        indicatorBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        onFillIndicatorBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        selectedTextColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        dividerColor: Color = Color.Unspecified,
        alignment: com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode = com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode.UNSPECIFIED,
        widthMode: SegmentedControlWidthMode = SegmentedControlWidthMode.Unspecified
    ) : this(
        size = AndesSegmentedControlSize(
            paddingTop = topPadding,
            paddingStart = startPadding,
            paddingEnd = endPadding,
            paddingBottom = bottomPadding,
            borderWidth = borderWidth,
            backgroundShape = backgroundShape,
            cornerRadius = cornerRadius,
            height = height,
            cornerInset = cornerInset
        ),
        color = AndesSegmentedControlColor(
            indicatorBackgroundColor,
            onFillIndicatorBackgroundColor,
            backgroundColor,
            textColor,
            selectedTextColor,
            disabledTextColor,
            dividerColor,
            borderColor
        ),
        alignment = alignment,
        widthMode = widthMode
    )

    /**
     * Flattened form of the primary constructor: the first nine arguments become the size group
     * and the color arguments are passed by position in the order shown. Compared with the hidden
     * overload it drops spacing, moves borderColor after widthMode and adds offset, paddingStart
     * and paddingEnd, so positional callers must follow this order.
     */
    constructor(
        topPadding: Dp = Dp.Unspecified,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        backgroundShape: Shape = AndesShapes.shape,
        cornerRadius: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        cornerInset: Dp = Dp.Unspecified,
        indicatorBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        onFillIndicatorBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        selectedTextColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        dividerColor: Color = Color.Unspecified,
        alignment: com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode = com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode.UNSPECIFIED,
        widthMode: SegmentedControlWidthMode = SegmentedControlWidthMode.Unspecified,
        borderColor: Color = Color.Unspecified,
        offset: DpOffset = DpOffset.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified
    ) : this(
        size = AndesSegmentedControlSize(
            paddingTop = topPadding,
            paddingStart = startPadding,
            paddingEnd = endPadding,
            paddingBottom = bottomPadding,
            borderWidth = borderWidth,
            backgroundShape = backgroundShape,
            cornerRadius = cornerRadius,
            height = height,
            cornerInset = cornerInset
        ),
        color = AndesSegmentedControlColor(
            indicatorBackgroundColor,
            onFillIndicatorBackgroundColor,
            backgroundColor,
            textColor,
            selectedTextColor,
            disabledTextColor,
            dividerColor,
            borderColor
        ),
        alignment = alignment,
        widthMode = widthMode,
        offset = offset,
        paddingStart = paddingStart,
        paddingEnd = paddingEnd
    )

    /**
     * Returns a new style in which other overrides this one property by property, and neither
     * input is modified. For Dp fields, other's value wins unless it is Dp.Unspecified. For
     * example, with this paddingTop at 8.dp, an unspecified other gives 8.dp and an other of 12.dp
     * gives 12.dp.
     */
    override fun map(other: com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlStyle): com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlStyle {
        // AndesColorConfig fields defer to their own map. Plain Color fields, alignment, widthMode
        // and offset follow the same rule as the Dp fields, each against its own unspecified
        // marker. segmentedSize is the only value that is not picked: the two values are combined
        // with plus.
        return AndesSegmentedControlStyle(
            size = AndesSegmentedControlSize(
                paddingTop = if (other.size.paddingTop.isUnspecified) size.paddingTop else other.size.paddingTop,
                paddingStart = if (other.size.paddingStart.isUnspecified) size.paddingStart else other.size.paddingStart,
                paddingEnd = if (other.size.paddingEnd.isUnspecified) size.paddingEnd else other.size.paddingEnd,
                paddingBottom = if (other.size.paddingBottom.isUnspecified) size.paddingBottom else other.size.paddingBottom,
                borderWidth = if (other.size.borderWidth.isUnspecified) size.borderWidth else other.size.borderWidth,
                backgroundShape = if (other.size.backgroundShape != AndesShapes.shape) {
                    // A Shape has no unspecified marker, so any shape other than AndesShapes.shape
                    // counts as set.
                    other.size.backgroundShape
                } else {
                    // If other carries exactly AndesShapes.shape, this style's shape is kept, even
                    // when that default shape was passed on purpose.
                    size.backgroundShape
                },
                cornerRadius = if (other.size.cornerRadius.isUnspecified) size.cornerRadius else other.size.cornerRadius,
                height = if (other.size.height.isUnspecified) size.height else other.size.height,
                cornerInset = if (other.size.cornerInset.isUnspecified) size.cornerInset else other.size.cornerInset,
                segmentedSize = size.segmentedSize + other.size.segmentedSize
            ),
            color = AndesSegmentedControlColor(
                color.indicatorBackgroundColor.map(other.color.indicatorBackgroundColor),
                color.onFillIndicatorBackgroundColor.map(other.color.onFillIndicatorBackgroundColor),
                if (other.color.indicatorBorderColor != Color.Unspecified) other.color.indicatorBorderColor else color.indicatorBorderColor,
                if (other.color.indicatorTextColor != Color.Unspecified) other.color.indicatorTextColor else color.indicatorTextColor,
                if (other.color.indicatorShadowColor != Color.Unspecified) other.color.indicatorShadowColor else color.indicatorShadowColor,
                if (other.color.segmentTextColor != Color.Unspecified) other.color.segmentTextColor else color.segmentTextColor,
                if (other.color.segmentDividerColor != Color.Unspecified) other.color.segmentDividerColor else color.segmentDividerColor,
                if (other.color.indicatorStrokeColor != Color.Unspecified) other.color.indicatorStrokeColor else color.indicatorStrokeColor
            ),
            alignment = if (other.alignment == com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode.UNSPECIFIED) alignment else other.alignment,
            widthMode = if (other.widthMode == SegmentedControlWidthMode.Unspecified) widthMode else other.widthMode,
            offset = other.offset.takeUnless { it == DpOffset.Unspecified } ?: offset,
            paddingStart = if (other.paddingStart.isUnspecified) paddingStart else other.paddingStart,
            paddingEnd = if (other.paddingEnd.isUnspecified) paddingEnd else other.paddingEnd,
        )
    }

    /**
     * Requires the exact same runtime class, then compares the same seven properties that hashCode
     * folds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AndesSegmentedControlStyle

        if (size != other.size) return false
        if (color != other.color) return false
        if (alignment != other.alignment) return false
        if (widthMode != other.widthMode) return false
        if (offset != other.offset) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingEnd != other.paddingEnd) return false

        return true
    }

    /**
     * Folds the seven properties in the same order as equals, multiplying by 31 at each step, so
     * equal styles always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + widthMode.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        return result
    }

    companion object {
        private val Default = AndesSegmentedControlStyle()

        /**
         * This function must be composable because it reads AndesTheme.components, which is only
         * available during composition. The offset takes its x value from the theme's sizing
         * offset and its y value is fixed at 0.dp. widthMode is variable and alignment is DEFAULT.
         */
        @Composable
        internal fun default() = AndesSegmentedControlStyle(
            size = AndesSegmentedControlSize.large(),
            color = AndesSegmentedControlColor.default(),
            alignment = com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode.DEFAULT,
            widthMode = SegmentedControlWidthMode.variable,
            offset = DpOffset(AndesTheme.components.segmentedControl.style.base.default.sizing.offset, 0.dp),
            paddingStart = AndesTheme.components.segmentedControl.style.base.default.sizing.paddingStart,
            paddingEnd = AndesTheme.components.segmentedControl.style.base.default.sizing.paddingEnd,
        )
    }
}
