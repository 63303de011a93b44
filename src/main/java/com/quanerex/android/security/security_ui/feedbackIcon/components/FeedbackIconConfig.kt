/*
 * Holds the vector, the colours and the sizes that FeedbackIcon uses to draw a circular badge,
 * with equality and hashing over all five properties. The companion builds caution, negative and
 * positive presets from the current AndesTheme, so they must run during composition. All three
 * presets use a white icon, a square container of the medium dimension and a square icon of the
 * small dimension. They differ only in the vector and the container colour.
 */
package com.quanerex.android.security.security_ui.feedbackIcon.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.security.security_ui.feedbackIcon.assets.FeedbackCautionAssets
import com.quanerex.android.security.security_ui.feedbackIcon.assets.FeedbackNegativeAssets
import com.quanerex.android.security.security_ui.feedbackIcon.assets.getFeedbackScreenPositive

/**
 * Colours and sizes default to Unspecified, while every preset below sets all five fields
 * explicitly.
 */
class FeedbackIconConfig(
    val icon: ImageVector,
    val iconContainerColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val iconContainerSize: DpSize = DpSize.Unspecified,
    val iconSize: DpSize = DpSize.Unspecified
) {

    /**
     * Two configs are equal only when the icon, both colours and both sizes all match, and the
     * icon is compared with ImageVector's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackIconConfig) return false

        if (icon != other.icon) return false
        if (iconContainerColor != other.iconContainerColor) return false
        if (iconColor != other.iconColor) return false
        if (iconContainerSize != other.iconContainerSize) return false
        if (iconSize != other.iconSize) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal configs always produce equal
     * hashes. For example, with field hashes a through e the result is
     * (((a*31+b)*31+c)*31+d)*31+e, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + iconContainerColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + iconContainerSize.hashCode()
        result = 31 * result + iconSize.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedbackIconConfig(icon=$icon, iconContainerColor=$iconContainerColor, " +
            "iconColor=$iconColor, iconContainerSize=$iconContainerSize, iconSize=$iconSize)"

    companion object {

        /**
         * Reads the theme's medium dimension for both width and height, so the container is always
         * square.
         */
        @Composable
        private fun containerSize(): DpSize {
            return DpSize(
                width = AndesTheme.sizes.dimensions.medium,
                height = AndesTheme.sizes.dimensions.medium
            )
        }

        /**
         * Uses the small theme dimension on both axes, so the icon is always square.
         */
        @Composable
        private fun iconSize(): DpSize {
            return DpSize(
                width = AndesTheme.sizes.dimensions.small,
                height = AndesTheme.sizes.dimensions.small
            )
        }

        /**
         * Builds a fresh config on each call, using the theme's caution container colour.
         */
        @Composable
        internal fun caution(): FeedbackIconConfig {
            return FeedbackIconConfig(
                icon = FeedbackCautionAssets.createCautionIcon(AndesIcons.instance),
                iconContainerColor = AndesTheme.colors.feedback.containers.caution,
                iconColor = AndesTheme.colors.main.white,
                iconContainerSize = containerSize(),
                iconSize = iconSize()
            )
        }

        /**
         * Built like caution, but with the negative icon and the negative container colour.
         */
        @Composable
        internal fun negative(): FeedbackIconConfig {
            return FeedbackIconConfig(
                icon = FeedbackNegativeAssets.createNegativeIcon(AndesIcons.instance),
                iconContainerColor = AndesTheme.colors.feedback.containers.negative,
                iconColor = AndesTheme.colors.main.white,
                iconContainerSize = containerSize(),
                iconSize = iconSize()
            )
        }

        /**
         * Gets the cached check mark from getFeedbackScreenPositive, so every positive config
         * shares one ImageVector instance.
         */
        @Composable
        internal fun positive(): FeedbackIconConfig {
            return FeedbackIconConfig(
                icon = AndesIcons.instance.getFeedbackScreenPositive(),
                iconContainerColor = AndesTheme.colors.feedback.containers.positive,
                iconColor = AndesTheme.colors.main.white,
                iconContainerSize = containerSize(),
                iconSize = iconSize()
            )
        }
    }
}
