/*
 * Describes a dismiss button's width, height, corner shape, icon size and touch size, with presets
 * read from the theme or from core tokens. Style defaults use these presets. merge lays one size
 * over another field by field, so a partly filled size overrides only the fields it sets. A field
 * counts as unset when it has a NaN dimension, DpSize.Unspecified or the shared AndesShapes.shape.
 * Equality and hashing cover all five properties.
 */
package com.quanerex.android.andes.components.dismissbutton

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.utils.AndesShapes

class DismissButtonSize internal constructor(
    val width: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val shape: Shape = AndesShapes.shape,
    val iconSize: DpSize = DpSize.Unspecified,
    val touchSize: DpSize = DpSize.Unspecified,
) {

    // Values left unspecified in [other] fall back to this size's values.
    fun merge(other: DismissButtonSize): DismissButtonSize {
        // Width and height count as set when their value is not NaN. Shape counts as set only when
        // it differs from AndesShapes.shape, so passing that exact shape in other keeps this
        // size's shape. For example, a 32.dp width merged with an other whose width is Unspecified
        // stays 32.dp.
        return DismissButtonSize(
            width = if(!other.width.value.isNaN()) other.width else width,
            height = if(!other.height.value.isNaN()) other.height else height,
            shape = if(other.shape != AndesShapes.shape) other.shape else shape,
            iconSize = if (other.iconSize != DpSize.Unspecified) other.iconSize else iconSize,
            touchSize = if(other.touchSize != DpSize.Unspecified) other.touchSize else touchSize
        )
    }

    /**
     * Compares all five properties, using the shape's own equals, so two separately built sizes
     * can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DismissButtonSize) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (shape != other.shape) return false
        if (iconSize != other.iconSize) return false
        if (touchSize != other.touchSize) return false

        return true
    }

    /**
     * Hashes the same five properties as equals with the 31 multiplier, so equal sizes hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + touchSize.hashCode()
        return result
    }

    companion object {

        /**
         * Every field is unset, so merging it onto any size returns that size's values.
         */
        val Unspecified = DismissButtonSize()

        /**
         * Composable only because xSmall reads the theme.
         */
        @Composable
        internal fun default(): DismissButtonSize {
            return xSmall()
        }

        /**
         * Not composable: it reads fixed core tokens instead of the theme and gives a square
         * button with square icon and touch areas.
         */
        internal fun fromCoreTokens(): DismissButtonSize {
            return DismissButtonSize(
                width = CoreTokens.buttonSize,
                height = CoreTokens.buttonSize,
                shape = RoundedCornerShape(CoreTokens.cornerRadius),
                iconSize = DpSize(
                    width = CoreTokens.iconSize,
                    height = CoreTokens.iconSize,
                ),
                touchSize = DpSize(
                    width = CoreTokens.touchSize,
                    height = CoreTokens.touchSize,
                ),
            )
        }

        /**
         * Width comes from flagged tokens and height from state tokens. touchSize stays
         * unspecified, so merging this onto another size keeps that size's touch area.
         */
        @Composable
        fun xSmall(): DismissButtonSize {
            return DismissButtonSize(
                width = AndesTheme.sizes.flagged.xSmall,
                height = AndesTheme.sizes.state.xSmall,
                shape = RoundedCornerShape(AndesTheme.borders.radius.small),
                iconSize = DpSize(
                    width = AndesTheme.sizes.flagged.icon.xSmall,
                    height = AndesTheme.sizes.state.icon.xSmall
                )
            )
        }

        /**
         * Unlike the other theme presets, this one sets a touch size, taken from the xSmall width
         * and height tokens rather than the tiny ones.
         */
        @Composable
        fun tiny(): DismissButtonSize {
            return DismissButtonSize(
                width = AndesTheme.sizes.flagged.tiny,
                height = AndesTheme.sizes.state.tiny,
                shape = RoundedCornerShape(AndesTheme.borders.radius.tiny),
                iconSize = DpSize(
                    width = AndesTheme.sizes.flagged.icon.tiny,
                    height = AndesTheme.sizes.state.icon.tiny
                ),
                touchSize = DpSize(
                    width = AndesTheme.sizes.flagged.xSmall,
                    height = AndesTheme.sizes.state.xSmall
                )
            )
        }

        /**
         * Follows xSmall with small tokens and also leaves touchSize unspecified.
         */
        @Composable
        fun small(): DismissButtonSize {
            return DismissButtonSize(
                width = AndesTheme.sizes.flagged.small,
                height = AndesTheme.sizes.state.small,
                shape = RoundedCornerShape(AndesTheme.borders.radius.small),
                iconSize = DpSize(
                    width = AndesTheme.sizes.flagged.icon.small,
                    height = AndesTheme.sizes.state.icon.small
                )
            )
        }
    }
}
