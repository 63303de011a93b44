package com.quanerex.android.andes.components.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Style of the snackbar: its colors, its sizes and how long it stays on screen. [Default] leaves
 * everything unset (Unspecified colors and sizes, no duration), so laying it over another style
 * changes nothing; [default] holds the themed values that AndesTheme provides.
 *
 * @property color container, content, shadow and text link colors.
 * @property size paddings, shapes, icon and shadow sizes and the text style.
 * @property duration how long the snackbar is shown; null when the style does not set it.
 */
class AndesSnackBarStyle(
    val color: AndesSnackBarColor = AndesSnackBarColor.Default,
    val size: AndesSnackBarSize = AndesSnackBarSize.Default,
    val duration: AndesSnackBarDuration? = null,
) : Mapper<AndesSnackBarStyle> {

    /** The display time in milliseconds: the style's duration, SHORT when it sets none. */
    val durationMillis: Long
        get() = (duration ?: AndesSnackBarDuration.SHORT).time

    /**
     * Lays [other] over this style: each color, size and the duration that [other] sets wins, and
     * an unset one keeps this style's value.
     */
    override fun map(other: AndesSnackBarStyle): AndesSnackBarStyle {
        if (other === Default) return this
        val otherColor = other.color
        val otherSize = other.size
        return AndesSnackBarStyle(
            color = AndesSnackBarColor(
                containerColor = otherColor.containerColor.orElse(color.containerColor),
                contentColor = otherColor.contentColor.orElse(color.contentColor),
                shadowColor = otherColor.shadowColor.orElse(color.shadowColor),
                textColorLink = if (otherColor.textColorLink != AndesSnackBarColor.Default.textColorLink) {
                    otherColor.textColorLink
                } else {
                    color.textColorLink
                },
            ),
            size = AndesSnackBarSize(
                textStyle = size.textStyle.merge(otherSize.textStyle),
                paddingTop = if (otherSize.paddingTop.isUnspecified) size.paddingTop else otherSize.paddingTop,
                paddingBottom = if (otherSize.paddingBottom.isUnspecified) size.paddingBottom else otherSize.paddingBottom,
                paddingStart = if (otherSize.paddingStart.isUnspecified) size.paddingStart else otherSize.paddingStart,
                paddingEnd = if (otherSize.paddingEnd.isUnspecified) size.paddingEnd else otherSize.paddingEnd,
                shape = if (otherSize.shape == AndesShapes.shape) size.shape else otherSize.shape,
                iconSpacing = if (otherSize.iconSpacing.isUnspecified) size.iconSpacing else otherSize.iconSpacing,
                iconSize = if (otherSize.iconSize.isUnspecified) size.iconSize else otherSize.iconSize,
                shadowAlpha = if (otherSize.shadowAlpha.isUnspecified) size.shadowAlpha else otherSize.shadowAlpha,
                shadowShape = if (otherSize.shadowShape == AndesShapes.shape) size.shadowShape else otherSize.shadowShape,
                shadowOffsetY = if (otherSize.shadowOffsetY.isUnspecified) size.shadowOffsetY else otherSize.shadowOffsetY,
            ),
            duration = other.duration ?: duration,
        )
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is AndesSnackBarStyle && color == other.color && size == other.size && duration == other.duration)

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    companion object {
        /** Every value unset: map(Default) returns the receiver. */
        val Default = AndesSnackBarStyle()

        /** The themed snackbar: default colors and sizes, shown for the SHORT duration. */
        @Composable
        internal fun default(): AndesSnackBarStyle = AndesSnackBarStyle(
            color = AndesSnackBarColor.default(),
            size = AndesSnackBarSize.default(),
            duration = AndesSnackBarDuration.SHORT,
        )

        private fun Color.orElse(other: Color): Color = if (this == Color.Unspecified) other else this
    }
}
