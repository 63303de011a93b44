package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andesui.compose.components.utils.ShapeUtils

/**
 * Class including all sizes and colors attributes for [Thumbnail] style configuration.
 *
 * @property size a [ThumbnailSize2] instance containing all sizes related attributes.
 * @property hierarchy a [ThumbnailColors] instance containing all colors related attributes.
 * @constructor an internal constructor taking the size and hierarchy values directly.
 *
 */
class ThumbnailStyle internal constructor(
    val size: ThumbnailSize2,
    val hierarchy: ThumbnailColors,
) {

    /**
     * Main constructor including both complex values of the component, size and hierarchy.
     *
     * @property width the value for setting [size.width].
     * @property height the value for setting [size.height].
     * @property shape the value for setting [size.shape].
     * @property borderWidth the value for setting [size.borderWidth].
     * @property horizontalPadding the value for setting [size.horizontalPadding].
     * @property verticalPadding the value for setting [size.verticalPadding].
     * @property innerPadding the value for setting [size.innerPadding].
     * @property textStyle the value for setting [size.textStyle].
     * @property backgroundColor the value for setting [hierarchy.backgroundColor].
     * @property borderColor the value for setting [hierarchy.borderColor].
     * @property textColor the value for setting [hierarchy.textColor].
     * @property iconColor the value for setting [hierarchy.iconColor].
     * @property shadowColor the value for setting [hierarchy.shadowColor].
     * @property opacity the value for setting [hierarchy.opacity].
     *
     * @see ThumbnailSize2
     * @see ThumbnailColors
     */
    constructor(
        width: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        shape: Shape = ShapeUtils.shape,
        borderWidth: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        innerPadding: Dp = Dp.Unspecified,
        textStyle: TextStyle = TextStyle.Default,
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        shadowColor: Color = Color.Unspecified,
        opacity: Float = Float.NaN,
    ) : this(
        ThumbnailSize2(
            width,
            height,
            shape,
            borderWidth,
            horizontalPadding,
            verticalPadding,
            innerPadding,
            textStyle
        ),
        ThumbnailColors(backgroundColor, borderColor, textColor, iconColor, shadowColor, opacity)
    )

    /**
     * Returns a copy of this ThumbnailStyle, optionally overriding some of the values. Using the primary constructor
     * by passing a [other] ThumbnailStyle to be merged with the original one.
     */
    fun merge(
        other: ThumbnailStyle,
    ): ThumbnailStyle {
        // A field from other wins only when it is specified; otherwise this one's is kept. Shape
        // has no unspecified value, so the default ShapeUtils.shape counts as unset and can never
        // override a custom shape. Text styles use TextStyle.merge, where other's set values win.
        val size2 = ThumbnailSize2(
            width = if (other.size.width.isSpecified) other.size.width else this.size.width,
            height = if (other.size.height.isSpecified) other.size.height else this.size.height,
            shape = if (other.size.shape != ShapeUtils.shape) other.size.shape else this.size.shape,
            borderWidth = if (other.size.borderWidth.isSpecified) other.size.borderWidth else this.size.borderWidth,
            horizontalPadding = if (other.size.horizontalPadding.isSpecified) other.size.horizontalPadding else this.size.horizontalPadding,
            verticalPadding = if (other.size.verticalPadding.isSpecified) other.size.verticalPadding else this.size.verticalPadding,
            innerPadding = if (other.size.innerPadding.isSpecified) other.size.innerPadding else this.size.innerPadding,
            textStyle = this.size.textStyle.merge(other.size.textStyle)
        )

        // Colors follow the same rule through takeOrElse, falling back when other's color is
        // Unspecified. Opacity uses NaN as unset, and needs isNaN because NaN never equals itself.
        val colors = ThumbnailColors(
            backgroundColor = other.hierarchy.backgroundColor.takeOrElse { this.hierarchy.backgroundColor },
            borderColor = other.hierarchy.borderColor.takeOrElse { this.hierarchy.borderColor },
            textColor = other.hierarchy.textColor.takeOrElse { this.hierarchy.textColor },
            iconColor = other.hierarchy.iconColor.takeOrElse { this.hierarchy.iconColor },
            shadowColor = other.hierarchy.shadowColor.takeOrElse { this.hierarchy.shadowColor },
            opacity = if (other.hierarchy.opacity.isNaN()) this.hierarchy.opacity else other.hierarchy.opacity,
        )

        // A new instance is always returned; neither this nor other is changed.
        return ThumbnailStyle(
            size = size2,
            hierarchy = colors
        )
    }

    /**
     * Two styles are equal when their size and hierarchy compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailStyle) return false

        if (size != other.size) return false
        if (hierarchy != other.hierarchy) return false

        return true
    }

    /**
     * Built from the same two fields as equals, so equal styles give equal hashes.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + hierarchy.hashCode()
        return result
    }

    /**
     * Opacity is 0.6f rather than NaN, so merging onto DEFAULT always yields a set opacity unless
     * other sets its own.
     */
    companion object {
        /**
         * All values as default using the property ThumbnailDefaults on it, overriding only opacity value.
         */
        val DEFAULT: ThumbnailStyle = ThumbnailStyle(
            ThumbnailDefaults.width,
            ThumbnailDefaults.height,
            ThumbnailDefaults.shape,
            ThumbnailDefaults.borderWidth,
            ThumbnailDefaults.horizontalPadding,
            ThumbnailDefaults.verticalPadding,
            ThumbnailDefaults.innerPadding,
            ThumbnailDefaults.textStyle,
            ThumbnailDefaults.backgroundColor,
            ThumbnailDefaults.borderColor,
            ThumbnailDefaults.textColor,
            ThumbnailDefaults.iconColor,
            ThumbnailDefaults.shadowColor,
            0.6f
        )
    }
}
