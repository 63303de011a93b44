/*
 * Holds the measurements a checkbox is drawn with: box and icon dimensions, touch size, spacing
 * around the label and icon, stroke and border widths, corner shapes and the label text style. The
 * composable default() fills every slot from AndesTheme tokens plus a few fixed values (a 24 dp
 * hit area, a 2 dp stroke and an 8 dp highlight corner), so it can only be called from
 * composition. Callers building their own instance can set just some slots and leave the rest
 * Unspecified. equals and hashCode both cover all nineteen properties, so two instances with the
 * same values compare equal and hash alike.
 */
package com.quanerex.android.andes.components.checkbox

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * cornerRadius and cornerHighlightRadius hold Shape values rather than Dp, and size is a DpSize
 * holding both touch dimensions at once.
 */
class AndesCheckBoxSize(
    val textStyle: AndesTextStyle = AndesTextStyle.Unspecified,
    val width: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val iconWidth: Dp = Dp.Unspecified,
    val iconHeight: Dp = Dp.Unspecified,
    val hitAreaSize: Dp = Dp.Unspecified,
    val spacingStart: Dp = Dp.Unspecified,
    val strokeWidth: Dp = Dp.Unspecified,
    val spacingEnd: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val spacingTop: Dp = Dp.Unspecified,
    val cornerBorderWidth: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val highlightBorderWidth: Dp = Dp.Unspecified,
    val cornerRadius: Shape = AndesShapes.Unspecified,
    val cornerHighlightRadius: Shape = AndesShapes.Unspecified,
    val highlightWidth: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified,
) {
    /**
     * Uses an is check, so an instance of a subclass can equal a plain AndesCheckBoxSize if all
     * nineteen properties match. Shapes from default() are freshly built RoundedCornerShape
     * objects, whose equals compares the corner sizes, so two default() results with the same
     * tokens still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesCheckBoxSize) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (spacingStart != other.spacingStart) return false
        if (labelSpacing != other.labelSpacing) return false
        if (borderWidth != other.borderWidth) return false
        if (cornerRadius != other.cornerRadius) return false
        if (size != other.size) return false
        if (hitAreaSize != other.hitAreaSize) return false
        if (spacingTop != other.spacingTop) return false
        if (cornerBorderWidth != other.cornerBorderWidth) return false
        if (textStyle != other.textStyle) return false
        if (spacingEnd != other.spacingEnd) return false
        if (iconSpacing != other.iconSpacing) return false
        if (strokeWidth != other.strokeWidth) return false
        if (highlightBorderWidth != other.highlightBorderWidth) return false
        if (highlightWidth != other.highlightWidth) return false
        if (iconWidth != other.iconWidth) return false
        if (iconHeight != other.iconHeight) return false
        if (cornerHighlightRadius != other.cornerHighlightRadius) return false

        return true
    }

    /**
     * Hashes the same nineteen properties that equals compares, in a different order; the order
     * only changes the hash values, not their agreement with equals. Adding a property means
     * adding it both here and in equals to keep equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + spacingStart.hashCode()
        result = 31 * result + labelSpacing.hashCode()
        result = 31 * result + cornerBorderWidth.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + hitAreaSize.hashCode()
        result = 31 * result + spacingTop.hashCode()
        result = 31 * result + highlightBorderWidth.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + spacingEnd.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + highlightWidth.hashCode()
        result = 31 * result + iconWidth.hashCode()
        result = 31 * result + iconHeight.hashCode()
        result = 31 * result + cornerHighlightRadius.hashCode()
        return result
    }

    companion object {
        private val Unspecified = AndesCheckBoxSize()

        /**
         * Width and height both come from the medium box side, so the box is square, while
         * iconWidth uses the medium icon size and iconHeight the small one, so the icon area can
         * differ in each direction. highlightWidth takes a radius token, not a stroke token. The
         * touch size pairs the medium touch target as width with the small touch target as height.
         */
        @Composable
        internal fun default(): AndesCheckBoxSize =
            AndesCheckBoxSize(
                width = AndesTheme.sizes.medium.box.side,
                height = AndesTheme.sizes.medium.box.side,
                iconWidth = AndesTheme.sizes.medium.icon,
                iconHeight = AndesTheme.sizes.small.icon,
                hitAreaSize = 24.dp,
                textStyle = AndesTheme.typography.body.medium.regular,
                spacingStart = AndesTheme.spacing.inline.medium,
                iconSpacing = AndesTheme.spacing.inline.small,
                spacingEnd = AndesTheme.spacing.inline.small,
                labelSpacing = AndesTheme.spacing.inline.medium,
                spacingTop = AndesTheme.spacing.stack.large,
                strokeWidth = 2.dp,
                borderWidth = AndesTheme.borders.stroke.medium,
                cornerBorderWidth = AndesTheme.borders.stroke.small,
                highlightBorderWidth = AndesTheme.borders.stroke.small,
                cornerRadius = RoundedCornerShape(AndesTheme.borders.radius.medium),
                cornerHighlightRadius = RoundedCornerShape(8.dp),
                highlightWidth = AndesTheme.borders.radius.medium,
                size = DpSize(
                    width = AndesTheme.sizes.medium.touch.target,
                    height = AndesTheme.sizes.small.touch.target,
                ),
            )
    }
}
