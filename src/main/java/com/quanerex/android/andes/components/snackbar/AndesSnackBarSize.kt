package com.quanerex.android.andes.components.snackbar

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * @property textStyle the text style for the AndesSnackBar.
 * @property paddingTop the top padding for the AndesSnackBar.
 * @property paddingBottom the bottom padding for the AndesSnackBar.
 * @property paddingStart the start padding for the AndesSnackBar.
 * @property paddingEnd the end padding for the AndesSnackBar.
 * @property shape the shape for the AndesSnackBar.
 * @property iconSpacing the spacing next to the icon.
 * @property iconSize the size of the icon.
 * @property shadowAlpha the shadow value for the AndesSnackBar.
 * @property shadowShape the shadow shape for the AndesSnackBar.
 * @property shadowOffsetY the vertical shadow offset for the AndesSnackBar.
 * @constructor Create an AndesSnackBarSize object with the necessary size parameters.
 */
class AndesSnackBarSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val paddingTop: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val shape: Shape = AndesShapes.shape,
    val iconSpacing: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val shadowAlpha: Dp = Dp.Unspecified,
    val shadowShape: Shape = AndesShapes.shape,
    val shadowOffsetY: Dp = Dp.Unspecified
) {

    /**
     * Value equality over all eleven fields, so separately built sizes with matching values are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AndesSnackBarSize) return false

        if (paddingTop != other.paddingTop
            || paddingBottom != other.paddingBottom
            || paddingStart != other.paddingStart
            || paddingEnd != other.paddingEnd
            || shape != other.shape
            || iconSpacing != other.iconSpacing
            || iconSize != other.iconSize
            || shadowAlpha != other.shadowAlpha
            || shadowShape != other.shadowShape
            || shadowOffsetY != other.shadowOffsetY
            || textStyle != other.textStyle
        ) return false

        return true
    }

    /**
     * Dp fields hash their raw float value, while the shapes and textStyle use their own hashCode.
     * Keep this list in step with equals so equal sizes always hash the same.
     */
    override fun hashCode(): Int {
        var result = paddingTop.value.hashCode()
        result = 31 * result + paddingBottom.value.hashCode()
        result = 31 * result + paddingStart.value.hashCode()
        result = 31 * result + paddingEnd.value.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + iconSpacing.value.hashCode()
        result = 31 * result + iconSize.value.hashCode()
        result = 31 * result + shadowAlpha.value.hashCode()
        result = 31 * result + shadowShape.hashCode()
        result = 31 * result + shadowOffsetY.value.hashCode()
        result = 31 * result + textStyle.hashCode()
        return result
    }

    companion object {
        /**
         * Default leaves every Dp Unspecified and both shapes as AndesShapes.shape; default()
         * reads AndesTheme, so it needs composition.
         */
        val Default = AndesSnackBarSize()

        /**
         * All four paddings share inset.large, and shape and shadowShape use the same mid corner
         * radius, so the shadow outline follows the container's corners.
         */
        @Composable
        internal fun default() = AndesSnackBarSize(
            paddingTop = AndesTheme.spacing.inset.large,
            paddingBottom = AndesTheme.spacing.inset.large,
            paddingStart = AndesTheme.spacing.inset.large,
            paddingEnd = AndesTheme.spacing.inset.large,
            iconSpacing = AndesTheme.spacing.gap.large,
            iconSize = AndesTheme.spacing.gap.medium,
            shape = RoundedCornerShape(AndesTheme.borders.corner.mid.radius),
            textStyle = AndesTheme.typography.body.small.regular,
            shadowAlpha = AndesTheme.shadow.high.center.blur.value,
            shadowShape = RoundedCornerShape(AndesTheme.borders.corner.mid.radius),
            shadowOffsetY = AndesTheme.shadow.high.center.offset.y
        )
    }
}
