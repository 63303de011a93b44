/*
 * Combines a size record and a color record into one view indicator style. Instances come from the
 * primary constructor, from a flat constructor whose arguments all default to unspecified, or from
 * the companion's defaults. map overlays a partial style onto a complete one, one field at a time,
 * and returns a new style. Dp fields count as unspecified when their value is NaN, which is what
 * Dp.Unspecified holds, and colors count as unspecified when they equal Color.Unspecified.
 */
package com.quanerex.android.andes.components.viewindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Because this is a data class, equality, hashCode and copy compare or replace the whole size and
 * color objects, not the individual dimensions.
 */
data class AndesViewIndicatorStyle(
    val size: ViewIndicatorSize,
    val color: AndesViewIndicatorColor
) : Mapper<AndesViewIndicatorStyle> {

    /**
     * Each argument defaults to Dp.Unspecified or Color.Unspecified, so a call such as
     * AndesViewIndicatorStyle(activeColor = Color.Red) gives a style whose other 32 values are
     * unspecified. When that style is passed to map, those unspecified values keep the base
     * style's values and only the active color changes. Arguments are routed by name into a new
     * ViewIndicatorSize and AndesViewIndicatorColor, so adding a dimension means changing this
     * constructor, the delegation below and map together.
     */
    @Suppress("LongParameterList")
    constructor(
        selectedWidth: Dp = Dp.Unspecified,
        selectedHeight: Dp = Dp.Unspecified,
        selectedCornerRadius: Dp = Dp.Unspecified,
        selectedBorderWidth: Dp = Dp.Unspecified,
        selectedPaddingStart: Dp = Dp.Unspecified,
        selectedPaddingEnd: Dp = Dp.Unspecified,
        selectedPaddingTop: Dp = Dp.Unspecified,
        selectedPaddingBottom: Dp = Dp.Unspecified,
        selectedMarginStart: Dp = Dp.Unspecified,
        selectedMarginEnd: Dp = Dp.Unspecified,
        selectedMarginTop: Dp = Dp.Unspecified,
        selectedMarginBottom: Dp = Dp.Unspecified,
        unselectedWidth: Dp = Dp.Unspecified,
        unselectedHeight: Dp = Dp.Unspecified,
        unselectedCornerRadius: Dp = Dp.Unspecified,
        unselectedBorderWidth: Dp = Dp.Unspecified,
        unselectedPaddingStart: Dp = Dp.Unspecified,
        unselectedPaddingEnd: Dp = Dp.Unspecified,
        unselectedPaddingTop: Dp = Dp.Unspecified,
        unselectedPaddingBottom: Dp = Dp.Unspecified,
        unselectedMarginStart: Dp = Dp.Unspecified,
        unselectedMarginEnd: Dp = Dp.Unspecified,
        unselectedMarginTop: Dp = Dp.Unspecified,
        unselectedMarginBottom: Dp = Dp.Unspecified,
        spacingSmall: Dp = Dp.Unspecified,
        spacingLarge: Dp = Dp.Unspecified,
        borderSmall: Dp = Dp.Unspecified,
        borderLarge: Dp = Dp.Unspecified,
        borderRadius: Dp = Dp.Unspecified,
        activeColor: Color = Color.Unspecified,
        inactiveColor: Color = Color.Unspecified,
        activeBorderColor: Color = Color.Unspecified,
        inactiveBorderColor: Color = Color.Unspecified
    ) : this(
        size = ViewIndicatorSize(
            selectedWidth = selectedWidth,
            selectedHeight = selectedHeight,
            selectedCornerRadius = selectedCornerRadius,
            selectedBorderWidth = selectedBorderWidth,
            selectedPaddingStart = selectedPaddingStart,
            selectedPaddingEnd = selectedPaddingEnd,
            selectedPaddingTop = selectedPaddingTop,
            selectedPaddingBottom = selectedPaddingBottom,
            selectedMarginStart = selectedMarginStart,
            selectedMarginEnd = selectedMarginEnd,
            selectedMarginTop = selectedMarginTop,
            selectedMarginBottom = selectedMarginBottom,
            unselectedWidth = unselectedWidth,
            unselectedHeight = unselectedHeight,
            unselectedCornerRadius = unselectedCornerRadius,
            unselectedBorderWidth = unselectedBorderWidth,
            unselectedPaddingStart = unselectedPaddingStart,
            unselectedPaddingEnd = unselectedPaddingEnd,
            unselectedPaddingTop = unselectedPaddingTop,
            unselectedPaddingBottom = unselectedPaddingBottom,
            unselectedMarginStart = unselectedMarginStart,
            unselectedMarginEnd = unselectedMarginEnd,
            unselectedMarginTop = unselectedMarginTop,
            unselectedMarginBottom = unselectedMarginBottom,
            spacingSmall = spacingSmall,
            spacingLarge = spacingLarge,
            borderSmall = borderSmall,
            borderLarge = borderLarge,
            borderRadius = borderRadius
        ),
        color = AndesViewIndicatorColor(
            activeColor = activeColor,
            inactiveColor = inactiveColor,
            activeBorderColor = activeBorderColor,
            inactiveBorderColor = inactiveBorderColor
        )
    )

    /**
     * DEFAULT is a getter that returns the same Default instance on every read. Java callers see
     * its getter under the name getDEFAULTSynonym because of the JvmName annotation.
     */
    companion object {
        /** The same as [Default]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesViewIndicatorStyle get() = Default


        // This value is built once, when the companion is initialised, from
        // ViewIndicatorSize.Default and AndesViewIndicatorColor.DEFAULT, and it needs no
        // composition to exist.
        val Default = AndesViewIndicatorStyle(ViewIndicatorSize.Default, AndesViewIndicatorColor.DEFAULT)

        // This is composable because it calls the composable default() of both the size and the
        // color, so it can only run during composition and builds a new style on every call. It is
        // internal, so code outside the module reaches only the Default value.
        @Composable
        internal fun default() = AndesViewIndicatorStyle(
            size = ViewIndicatorSize.default(),
            color = AndesViewIndicatorColor.default()
        )
    }

    // Values left unspecified in [other] fall back to this style's values.
    @Suppress("ComplexMethod")
    override fun map(other: Mapper<AndesViewIndicatorStyle>): AndesViewIndicatorStyle {
        // The cast is unchecked, so passing any Mapper that is not an AndesViewIndicatorStyle
        // throws ClassCastException. In practice other must be the partial style being overlaid,
        // and this must be the base style.
        val style = other as AndesViewIndicatorStyle
        // Each dimension takes the value from other unless its value is NaN. For example, if this
        // style's selectedWidth is 8.dp, an unspecified width in other gives 8.dp and 12.dp in
        // other gives 12.dp. A zero such as 0.dp is not NaN, so it overrides the base value.
        // Colors use equality with Color.Unspecified instead. Neither input is modified, and map
        // returns a new style.
        return AndesViewIndicatorStyle(
            size = ViewIndicatorSize(
                selectedWidth = if (style.size.selectedWidth.value.isNaN()) size.selectedWidth else style.size.selectedWidth,
                selectedHeight = if (style.size.selectedHeight.value.isNaN()) size.selectedHeight else style.size.selectedHeight,
                selectedCornerRadius = if (style.size.selectedCornerRadius.value.isNaN()) size.selectedCornerRadius else style.size.selectedCornerRadius,
                selectedBorderWidth = if (style.size.selectedBorderWidth.value.isNaN()) size.selectedBorderWidth else style.size.selectedBorderWidth,
                selectedPaddingStart = if (style.size.selectedPaddingStart.value.isNaN()) size.selectedPaddingStart else style.size.selectedPaddingStart,
                selectedPaddingEnd = if (style.size.selectedPaddingEnd.value.isNaN()) size.selectedPaddingEnd else style.size.selectedPaddingEnd,
                selectedPaddingTop = if (style.size.selectedPaddingTop.value.isNaN()) size.selectedPaddingTop else style.size.selectedPaddingTop,
                selectedPaddingBottom = if (style.size.selectedPaddingBottom.value.isNaN()) size.selectedPaddingBottom else style.size.selectedPaddingBottom,
                selectedMarginStart = if (style.size.selectedMarginStart.value.isNaN()) size.selectedMarginStart else style.size.selectedMarginStart,
                selectedMarginEnd = if (style.size.selectedMarginEnd.value.isNaN()) size.selectedMarginEnd else style.size.selectedMarginEnd,
                selectedMarginTop = if (style.size.selectedMarginTop.value.isNaN()) size.selectedMarginTop else style.size.selectedMarginTop,
                selectedMarginBottom = if (style.size.selectedMarginBottom.value.isNaN()) size.selectedMarginBottom else style.size.selectedMarginBottom,
                unselectedWidth = if (style.size.unselectedWidth.value.isNaN()) size.unselectedWidth else style.size.unselectedWidth,
                unselectedHeight = if (style.size.unselectedHeight.value.isNaN()) size.unselectedHeight else style.size.unselectedHeight,
                unselectedCornerRadius = if (style.size.unselectedCornerRadius.value.isNaN()) size.unselectedCornerRadius else style.size.unselectedCornerRadius,
                unselectedBorderWidth = if (style.size.unselectedBorderWidth.value.isNaN()) size.unselectedBorderWidth else style.size.unselectedBorderWidth,
                unselectedPaddingStart = if (style.size.unselectedPaddingStart.value.isNaN()) size.unselectedPaddingStart else style.size.unselectedPaddingStart,
                unselectedPaddingEnd = if (style.size.unselectedPaddingEnd.value.isNaN()) size.unselectedPaddingEnd else style.size.unselectedPaddingEnd,
                unselectedPaddingTop = if (style.size.unselectedPaddingTop.value.isNaN()) size.unselectedPaddingTop else style.size.unselectedPaddingTop,
                unselectedPaddingBottom = if (style.size.unselectedPaddingBottom.value.isNaN()) size.unselectedPaddingBottom else style.size.unselectedPaddingBottom,
                unselectedMarginStart = if (style.size.unselectedMarginStart.value.isNaN()) size.unselectedMarginStart else style.size.unselectedMarginStart,
                unselectedMarginEnd = if (style.size.unselectedMarginEnd.value.isNaN()) size.unselectedMarginEnd else style.size.unselectedMarginEnd,
                unselectedMarginTop = if (style.size.unselectedMarginTop.value.isNaN()) size.unselectedMarginTop else style.size.unselectedMarginTop,
                unselectedMarginBottom = if (style.size.unselectedMarginBottom.value.isNaN()) size.unselectedMarginBottom else style.size.unselectedMarginBottom,
                spacingSmall = if (style.size.spacingSmall.value.isNaN()) size.spacingSmall else style.size.spacingSmall,
                spacingLarge = if (style.size.spacingLarge.value.isNaN()) size.spacingLarge else style.size.spacingLarge,
                borderSmall = if (style.size.borderSmall.value.isNaN()) size.borderSmall else style.size.borderSmall,
                borderLarge = if (style.size.borderLarge.value.isNaN()) size.borderLarge else style.size.borderLarge,
                borderRadius = if (style.size.borderRadius.value.isNaN()) size.borderRadius else style.size.borderRadius
            ),
            color = AndesViewIndicatorColor(
                activeColor = if (style.color.activeColor == Color.Unspecified) color.activeColor else style.color.activeColor,
                inactiveColor = if (style.color.inactiveColor == Color.Unspecified) color.inactiveColor else style.color.inactiveColor,
                activeBorderColor = if (style.color.activeBorderColor == Color.Unspecified) color.activeBorderColor else style.color.activeBorderColor,
                inactiveBorderColor = if (style.color.inactiveBorderColor == Color.Unspecified) color.inactiveBorderColor else style.color.inactiveBorderColor
            )
        )
    }
}
