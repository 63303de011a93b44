/*
 * Holds the measurements a tooltip is drawn with: text style, inner padding, arrow size and
 * offset, and corner shape. Each field defaults to an unset marker, either Dp.Unspecified or the
 * shared AndesShapes.shape. AndesTooltipStyle.map can then lay a partly filled instance over a
 * theme-based one, keeping only the fields that were set. Equality and hashing cover all seven
 * fields, so instances built from the same values compare equal.
 */
package com.quanerex.android.andes.components.tooltip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

class AndesTooltipSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val arrowWidth: Dp = Dp.Unspecified,
    val arrowHeight: Dp = Dp.Unspecified,
    val arrowOffset: Dp = Dp.Unspecified,
    val cornerRadius: Shape = AndesShapes.shape,
) {
    /**
     * Compares every field by value; it must cover the same fields as hashCode so that equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTooltipSize) return false

        if (textStyle != other.textStyle) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        if (arrowWidth != other.arrowWidth) return false
        if (arrowHeight != other.arrowHeight) return false
        if (cornerRadius != other.cornerRadius) return false
        if (arrowOffset != other.arrowOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + arrowWidth.hashCode()
        result = 31 * result + arrowHeight.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + arrowOffset.hashCode()
        return result
    }

    companion object {
        private val unspecified = AndesTooltipSize()

        /**
         * Reads theme tokens, so it only works during composition. Both paddings use the small
         * inset, and arrow width and height both use the large inset.
         */
        @Composable
        internal fun default() =
            AndesTooltipSize(
                textStyle = AndesTheme.typography.body.small.regular,
                horizontalPadding = AndesTheme.spacing.inset.small,
                verticalPadding = AndesTheme.spacing.inset.small,
                arrowWidth = AndesTheme.spacing.inset.large,
                arrowHeight = AndesTheme.spacing.inset.large,
                cornerRadius = RoundedCornerShape(AndesTheme.borders.radius.small),
                arrowOffset = AndesTheme.spacing.offset.medium,
            )
    }
}
