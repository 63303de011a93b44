/*
 * Describes the box of a badge icon (its width, height, offsets and corner shape) and lets one
 * size be layered over another. Dp.Unspecified and the AndesShapes.shape default mark a field as
 * unset, and merge copies only the set fields from its argument. The large, medium and small
 * presets read AndesTheme, so they can only be called during composition, while DEFAULT has every
 * field unset.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

data class AndesBadgeIconSize(
    val width: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val horizontalOffset: Dp = Dp.Unspecified,
    val verticalOffset: Dp = Dp.Unspecified,
    val shape: Shape = AndesShapes.shape,
) {

    companion object {
        /**
         * Every field is unset, so any size merged with DEFAULT comes back as the same instance.
         */
        val DEFAULT = AndesBadgeIconSize()

        @Composable
        fun large(): AndesBadgeIconSize {
            // Width and height read the same theme token, so the large box is square.
            return AndesBadgeIconSize(
                width = AndesTheme.sizes.state.icon.flagged,
                height = AndesTheme.sizes.state.icon.flagged,
                horizontalOffset = AndesTheme.sizes.flagged.large,
                verticalOffset = AndesTheme.sizes.state.large,
                shape = RoundedCornerShape(AndesTheme.components.badge.state.state.state),
            )
        }

        /**
         * Medium and small share width, height and shape and differ only in their offsets.
         */
        @Composable
        fun medium(): AndesBadgeIconSize {
            return AndesBadgeIconSize(
                width = AndesTheme.sizes.flagged.icon.state,
                height = AndesTheme.sizes.state.icon.state,
                horizontalOffset = AndesTheme.sizes.flagged.medium,
                verticalOffset = AndesTheme.sizes.state.medium,
                shape = RoundedCornerShape(AndesTheme.components.badge.state.state.state),
            )
        }

        @Composable
        fun small(): AndesBadgeIconSize {
            return AndesBadgeIconSize(
                width = AndesTheme.sizes.flagged.icon.state,
                height = AndesTheme.sizes.state.icon.state,
                horizontalOffset = AndesTheme.sizes.flagged.small,
                verticalOffset = AndesTheme.sizes.state.small,
                shape = RoundedCornerShape(AndesTheme.components.badge.state.state.state),
            )
        }
    }

    /**
     * Field by field, other's value wins when it is set, and otherwise this one's stays, so merge
     * can override a field but never reset it to unset. Example:
     * large().merge(AndesBadgeIconSize(verticalOffset = 4.dp)) keeps large's width, height,
     * horizontal offset and shape, and takes 4.dp as the vertical offset.
     */
    fun merge(other: AndesBadgeIconSize): AndesBadgeIconSize =
        if (other.width.isSpecified || other.height.isSpecified || other.horizontalOffset.isSpecified || other.verticalOffset.isSpecified || other.shape != AndesShapes.shape) {
            AndesBadgeIconSize(
                width = if (other.width.isSpecified) other.width else width,
                height = if (other.height.isSpecified) other.height else height,
                horizontalOffset = if (other.horizontalOffset.isSpecified) other.horizontalOffset else horizontalOffset,
                verticalOffset = if (other.verticalOffset.isSpecified) other.verticalOffset else verticalOffset,
                shape = if (other.shape != AndesShapes.shape) other.shape else shape
            )
        } else {
            // Nothing in other is set, so the receiver itself is returned rather than a copy.
            this
        }
}
