/*
 * Holds the look and sizing values of a bottom sheet and merges a partial override onto a full
 * base style. Each field starts out as an "unset" marker: Color.Unspecified for colors,
 * Dp.Unspecified (whose value is NaN) for sizes, Float.NaN for opacities, and AndesShapes.shape
 * for shapes. map walks every field and takes the override's value only when it differs from that
 * marker. The composable factories in the companion build the two complete base styles from theme
 * tokens. equals and hashCode cover the same nineteen fields.
 */
package com.quanerex.android.andes.components.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreColorTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Any field left at its default reads as unset, so a style built through either constructor only
 * overrides the fields passed in once it is merged over a base.
 */
@Suppress("MagicNumber", "LongParameterList")
class AndesBottomSheetStyle internal constructor(
    val backgroundColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val dragIndicatorColor: Color = Color.Unspecified,
    val shape: Shape = AndesShapes.shape,
    val shadowElevation: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val topPadding: Dp = Dp.Unspecified,
    val scrimOpacity: Float = Float.NaN,
    val expandedScrimOpacity: Float = Float.NaN,
    val dragIndicatorAlpha: Float = Float.NaN,
    val dragIndicatorShape: Shape = AndesShapes.shape,
    val dragIndicatorHeight: Dp = Dp.Unspecified,
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalSpacing: Dp = Dp.Unspecified,
    val itemSpacing: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified
) : Mapper<AndesBottomSheetStyle> {

    /**
     * A partial style that sets only the sheet's heights: [height] caps the sheet (maxHeight) and
     * [minHeightBottomSheet] is its minimum (minHeight). Either may be Dp.Unspecified, which
     * leaves that height to the style it is merged over.
     */
    constructor(
        height: Dp,
        minHeightBottomSheet: Dp = Dp.Unspecified,
    ) : this(maxHeight = height, minHeight = minHeightBottomSheet)

    /**
     * Builds a new style and leaves both inputs unchanged, since every field is a val. For
     * example, default() merged with AndesBottomSheetStyle(height = 400.dp) gives maxHeight
     * 400.dp. minHeight stays Dp.Unspecified, because neither side sets it, and every other field
     * keeps the default's value.
     */
    override fun map(other: Mapper<AndesBottomSheetStyle>): AndesBottomSheetStyle {
        // The cast throws ClassCastException if some other Mapper implementation is passed in.
        val typedOther = other as AndesBottomSheetStyle

        // Colors count as unset only when they equal Color.Unspecified, so any real color, even a
        // transparent one, overrides the base.
        val mergedBackgroundColor = if (typedOther.backgroundColor == Color.Unspecified)
            this.backgroundColor else typedOther.backgroundColor
        val mergedBorderColor = if (typedOther.borderColor == Color.Unspecified)
            this.borderColor else typedOther.borderColor
        val mergedShadowColor = if (typedOther.shadowColor == Color.Unspecified)
            this.shadowColor else typedOther.shadowColor
        // Dp sizes are tested through their float value, so Dp.Unspecified and any other
        // NaN-valued Dp fall back to this style. Zero or negative widths are real values and do
        // override.
        val mergedBorderWidth = if (typedOther.borderWidth.value.isNaN())
            this.borderWidth else typedOther.borderWidth
        val mergedDragIndicatorColor = if (typedOther.dragIndicatorColor == Color.Unspecified)
            this.dragIndicatorColor else typedOther.dragIndicatorColor
        // Shapes have no unset constant of their own, so equality with AndesShapes.shape stands in
        // for it. An override shape equal to AndesShapes.shape therefore keeps this style's shape.
        val mergedShape = if (typedOther.shape == AndesShapes.shape)
            this.shape else typedOther.shape
        val mergedShadowElevation = if (typedOther.shadowElevation.value.isNaN())
            this.shadowElevation else typedOther.shadowElevation
        val mergedMaxHeight = if (typedOther.maxHeight.value.isNaN())
            this.maxHeight else typedOther.maxHeight
        val mergedMinHeight = if (typedOther.minHeight.value.isNaN())
            this.minHeight else typedOther.minHeight
        val mergedTopPadding = if (typedOther.topPadding.value.isNaN())
            this.topPadding else typedOther.topPadding
        // Plain Float fields use NaN as unset, so an override opacity of 0f still replaces the
        // base value.
        val mergedScrimOpacity = if (typedOther.scrimOpacity.isNaN())
            this.scrimOpacity else typedOther.scrimOpacity
        val mergedExpandedScrimOpacity = if (typedOther.expandedScrimOpacity.isNaN())
            this.expandedScrimOpacity else typedOther.expandedScrimOpacity
        val mergedDragIndicatorAlpha = if (typedOther.dragIndicatorAlpha.isNaN())
            this.dragIndicatorAlpha else typedOther.dragIndicatorAlpha
        // Follows the same shape rule as the sheet shape above, applied to the drag indicator.
        val mergedDragIndicatorShape = if (typedOther.dragIndicatorShape == AndesShapes.shape)
            this.dragIndicatorShape else typedOther.dragIndicatorShape
        val mergedDragIndicatorHeight = if (typedOther.dragIndicatorHeight.value.isNaN())
            this.dragIndicatorHeight else typedOther.dragIndicatorHeight
        val mergedHorizontalPadding = if (typedOther.horizontalPadding.value.isNaN())
            this.horizontalPadding else typedOther.horizontalPadding
        val mergedVerticalSpacing = if (typedOther.verticalSpacing.value.isNaN())
            this.verticalSpacing else typedOther.verticalSpacing
        val mergedItemSpacing = if (typedOther.itemSpacing.value.isNaN())
            this.itemSpacing else typedOther.itemSpacing
        val mergedBottomPadding = if (typedOther.bottomPadding.value.isNaN())
            this.bottomPadding else typedOther.bottomPadding

        // Arguments are passed by name, so a field added to the primary constructor must also get
        // its own merge step here, or it silently keeps its default.
        return AndesBottomSheetStyle(
            backgroundColor = mergedBackgroundColor,
            borderColor = mergedBorderColor,
            shadowColor = mergedShadowColor,
            borderWidth = mergedBorderWidth,
            dragIndicatorColor = mergedDragIndicatorColor,
            shape = mergedShape,
            shadowElevation = mergedShadowElevation,
            maxHeight = mergedMaxHeight,
            minHeight = mergedMinHeight,
            topPadding = mergedTopPadding,
            scrimOpacity = mergedScrimOpacity,
            expandedScrimOpacity = mergedExpandedScrimOpacity,
            dragIndicatorAlpha = mergedDragIndicatorAlpha,
            dragIndicatorShape = mergedDragIndicatorShape,
            dragIndicatorHeight = mergedDragIndicatorHeight,
            horizontalPadding = mergedHorizontalPadding,
            verticalSpacing = mergedVerticalSpacing,
            itemSpacing = mergedItemSpacing,
            bottomPadding = mergedBottomPadding
        )
    }

    /**
     * Compares every field in the same order as the constructor, so two styles built from the same
     * token values compare equal even when they are separate instances.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check skips the field-by-field comparison when a style is compared with
        // itself.
        if (this === other) return true
        if (other !is AndesBottomSheetStyle) return false

        return backgroundColor == other.backgroundColor &&
                borderColor == other.borderColor &&
                shadowColor == other.shadowColor &&
                borderWidth == other.borderWidth &&
                dragIndicatorColor == other.dragIndicatorColor &&
                shape == other.shape &&
                shadowElevation == other.shadowElevation &&
                maxHeight == other.maxHeight &&
                minHeight == other.minHeight &&
                topPadding == other.topPadding &&
                scrimOpacity == other.scrimOpacity &&
                expandedScrimOpacity == other.expandedScrimOpacity &&
                dragIndicatorAlpha == other.dragIndicatorAlpha &&
                dragIndicatorShape == other.dragIndicatorShape &&
                dragIndicatorHeight == other.dragIndicatorHeight &&
                horizontalPadding == other.horizontalPadding &&
                verticalSpacing == other.verticalSpacing &&
                itemSpacing == other.itemSpacing &&
                bottomPadding == other.bottomPadding
    }

    /**
     * Uses the usual 31-multiplier combination over the same fields equals reads, so equal styles
     * give equal hashes. Int overflow simply wraps and is harmless here. Keep this method, equals
     * and map in step whenever a field is added.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + dragIndicatorColor.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + scrimOpacity.hashCode()
        result = 31 * result + expandedScrimOpacity.hashCode()
        result = 31 * result + dragIndicatorAlpha.hashCode()
        result = 31 * result + dragIndicatorShape.hashCode()
        result = 31 * result + dragIndicatorHeight.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalSpacing.hashCode()
        result = 31 * result + itemSpacing.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        return result
    }

    companion object {
        @Composable
        internal fun default(): AndesBottomSheetStyle = AndesBottomSheetStyle(
            backgroundColor = AndesTheme.colors.background.primary,
            borderColor = AndesTheme.colors.border.secondary,
            shadowColor = AndesTheme.shadow.high.center.color.value,
            borderWidth = (-2).dp,
            dragIndicatorColor = AndesTheme.colors.neutral.primary,
            shape = RoundedCornerShape(
                topStart = AndesTheme.borders.radius.large.value,
                topEnd = AndesTheme.borders.radius.large.value
            ),
            shadowElevation = AndesTheme.shadow.high.center.blur.value,
            maxHeight = 640.dp,
            topPadding = 0.dp,
            scrimOpacity = 0.5f,
            expandedScrimOpacity = 0.8f,
            dragIndicatorShape = RoundedCornerShape(AndesTheme.borders.radius.small),
            dragIndicatorHeight = CoreTokens.SYSTEM_SIZE_16PX,
            horizontalPadding = CoreTokens.SYSTEM_SIZE_8PX,
            verticalSpacing = AndesTheme.spacing.base.medium,
            itemSpacing = AndesTheme.spacing.base.large,
            bottomPadding = AndesTheme.spacing.extended.large
        )

        /**
         * Matches default() except for four fields: the drag indicator takes
         * CoreColorTokens.neutralColor instead of the theme's neutral primary, topPadding is 60.dp
         * rather than 0.dp, expandedScrimOpacity is 0.9f rather than 0.8f, and bottomPadding uses
         * the base large spacing instead of the extended large one.
         */
        @Composable
        internal fun noModalDefault(): AndesBottomSheetStyle = AndesBottomSheetStyle(
            backgroundColor = AndesTheme.colors.background.primary,
            borderColor = AndesTheme.colors.border.secondary,
            shadowColor = AndesTheme.shadow.high.center.color.value,
            borderWidth = (-2).dp,
            dragIndicatorColor = CoreColorTokens.neutralColor,
            shape = RoundedCornerShape(
                topStart = AndesTheme.borders.radius.large.value,
                topEnd = AndesTheme.borders.radius.large.value
            ),
            shadowElevation = AndesTheme.shadow.high.center.blur.value,
            maxHeight = 640.dp,
            topPadding = 60.dp,
            scrimOpacity = 0.5f,
            expandedScrimOpacity = 0.9f,
            dragIndicatorShape = RoundedCornerShape(AndesTheme.borders.radius.small),
            dragIndicatorHeight = CoreTokens.SYSTEM_SIZE_16PX,
            horizontalPadding = CoreTokens.SYSTEM_SIZE_8PX,
            verticalSpacing = AndesTheme.spacing.base.medium,
            itemSpacing = AndesTheme.spacing.base.large,
            bottomPadding = AndesTheme.spacing.base.large
        )
    }
}
