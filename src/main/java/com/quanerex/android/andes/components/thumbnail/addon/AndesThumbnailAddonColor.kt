package com.quanerex.android.andes.components.thumbnail.addon

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor

/**
  * Class which defines the colors of the addon
 *
 * @param badgeColor Color of the badge inside addon
 */
public data class AndesThumbnailAddonColor(
    val badgeColor: AndesBadgeColor = AndesBadgeColor.Unspecified,
) {

    /**
     * Companion object responsible for defining each [AndesBadgeColor]
     *
     */
    public companion object {
        /**
         * Default color object
         *
         */
        public val DEFAULT: AndesThumbnailAddonColor = AndesThumbnailAddonColor(
            badgeColor = AndesBadgeColor.Unspecified,
        )

        /**
         * Method responsible for defining the colors for the type caution
         *
         * @return [AndesThumbnailAddonColor]
         */
        @Composable
        public fun caution(): AndesThumbnailAddonColor {
            // Composable because the badge color factories are, so call it only during
            // composition; DEFAULT above stays a plain value usable outside it. When styles merge,
            // a color equal to DEFAULT counts as unset and the base color is kept.
            return AndesThumbnailAddonColor(
                badgeColor = AndesBadgeColor.caution(),
            )
        }

        /**
         * Method responsible for defining the colors for the informative
         *
         * @return [AndesThumbnailAddonColor]
         */
        @Composable
        public fun informative(): AndesThumbnailAddonColor {
            // Informative is the color AndesThumbnailAddonStyle.default() starts from.
            return AndesThumbnailAddonColor(
                badgeColor = AndesBadgeColor.informative(),
            )
        }

        /**
         * Method responsible for defining the colors for the positive
         *
         * @return [AndesThumbnailAddonColor]
         */
        @Composable
        public fun positive(): AndesThumbnailAddonColor {
            return AndesThumbnailAddonColor(
                badgeColor = AndesBadgeColor.positive(),
            )
        }

        /**
         * Method responsible for defining the colors for the negative
         *
         * @return [AndesThumbnailAddonColor]
         */
        @Composable
        public fun negative(): AndesThumbnailAddonColor {
            return AndesThumbnailAddonColor(
                badgeColor = AndesBadgeColor.negative(),
            )
        }
    }
}
