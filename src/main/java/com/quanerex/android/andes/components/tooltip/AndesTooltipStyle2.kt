/*
 * Bundles a tooltip's size with its background and border colors, and lays a caller's partial
 * style over a base one. In map the receiver is the base and the argument is the override. For
 * each field, map keeps the argument's value when it is set and otherwise falls back to the
 * receiver's. default() reads AndesTheme, so it needs a composition; it is the natural receiver
 * for map.
 */
package com.quanerex.android.andes.components.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

class AndesTooltipStyle(
    val size: AndesTooltipSize,
    val backgroundColor: Color,
    private val borderColor: Color,
) : Mapper<AndesTooltipStyle> {

    /**
     * Leaves textStyle at the AndesTextStyle() default and border color unspecified, so a style
     * built here never overrides the border in map.
     */
    constructor(
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        arrowWidth: Dp = Dp.Unspecified,
        arrowHeight: Dp = Dp.Unspecified,
        cornerRadius: Shape = AndesShapes.shape,
        arrowOffset: Dp = Dp.Unspecified,
        backgroundColor: Color = Color.Unspecified
    ) : this(
        AndesTooltipSize(
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            arrowWidth = arrowWidth,
            arrowHeight = arrowHeight,
            cornerRadius = cornerRadius,
            arrowOffset = arrowOffset
        ),
        backgroundColor,
        Color.Unspecified
    )

    /**
     * A Dp counts as unset when its value is NaN, which is how Dp.Unspecified is stored. If the
     * receiver holds 12.dp and the argument Dp.Unspecified, the result gets 12.dp; if the argument
     * holds 4.dp, it gets 4.dp. A shape counts as unset when it equals AndesShapes.shape, and a
     * color when it equals Color.Unspecified.
     */
    override fun map(other: AndesTooltipStyle): AndesTooltipStyle {
        val externalStyle = other.size
        val defaultSize = size

        val externalStyleTextStyle = externalStyle.textStyle
        // The receiver's text style is the one merged into, with the argument's style passed to
        // merge.
        val defaultTextStyle = defaultSize.textStyle

        return AndesTooltipStyle (
            AndesTooltipSize(
                textStyle = defaultTextStyle.merge(externalStyleTextStyle),
                horizontalPadding = if (externalStyle.horizontalPadding.value.isNaN()) defaultSize.horizontalPadding else externalStyle.horizontalPadding,
                verticalPadding = if (externalStyle.verticalPadding.value.isNaN()) defaultSize.verticalPadding else externalStyle.verticalPadding,
                arrowWidth = if (externalStyle.arrowWidth.value.isNaN()) defaultSize.arrowWidth else externalStyle.arrowWidth,
                arrowHeight = if (externalStyle.arrowHeight.value.isNaN()) defaultSize.arrowHeight else externalStyle.arrowHeight,
                cornerRadius = if (externalStyle.cornerRadius != AndesShapes.shape) externalStyle.cornerRadius else defaultSize.cornerRadius,
                arrowOffset = if (externalStyle.arrowOffset.value.isNaN()) defaultSize.arrowOffset else externalStyle.arrowOffset
            ),
            if (other.backgroundColor != Color.Unspecified) other.backgroundColor else backgroundColor,
            if (other.borderColor != Color.Unspecified) other.borderColor else borderColor
        )
    }

    /**
     * Includes the private borderColor, so two styles that differ only in border are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTooltipStyle) return false

        if (size != other.size) return false
        if (backgroundColor != other.backgroundColor) return false
        if (borderColor != other.borderColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        return result
    }

    companion object {
        private val unspecified = AndesTooltipStyle()

        @Composable
        internal fun default() =
            AndesTooltipStyle(
                size = AndesTooltipSize.default(),
                backgroundColor = AndesTheme.colors.background.inverse,
                borderColor = AndesTheme.colors.border.inverse,
            )
    }
}
