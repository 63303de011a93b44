/*
 * Builds the size presets for a thumbnail addon, where each preset pairs an outer thumbnail size
 * with a badge icon size and a style for the inner thumbnail. DEFAULT sets thumbnailSize to the
 * same value as the constructor default, so it equals a bare AndesThumbnailAddonSize().
 * AndesThumbnailAddonStyle.merge treats an incoming size equal to DEFAULT as unset and keeps its
 * own; any other size is merged field by field. The preset factories are @Composable, so they can
 * only be called during composition, and AndesThumbnailAddonStyle.default() picks mega().
 */
package com.quanerex.android.andes.components.thumbnail.addon

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy

/**
 * Class responsible for defining the sizes of each particular [AndesThumbnailAddonSize]
 *
 * @param thumbnailSize Size of the [AndesThumbnail2] that the corresponding addon will have
 * @param badgeIconSize Size of the [AndesBadge] inside the [AndesThumbnailAddon]
 * @param internalThumbnailStyle Style of the internal [AndesThumbnail2] of the corresponding addon
 */
public data class AndesThumbnailAddonSize(
    val thumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val badgeIconSize: AndesBadgeIconSize = AndesBadgeIconSize.DEFAULT,
    val internalThumbnailStyle: AndesThumbnailStyle = AndesThumbnailStyle.DEFAULT,
) {
    /**
     * Companion object which defines each [AndesThumbnailAddonSize]
     *
     */
    public companion object {
        /**
         * Default sizes
         *
         */
        public val DEFAULT: AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.defaultSize,
        )

        /**
         * Unlike the larger presets, this keeps the badge icon size and inner thumbnail style at
         * their defaults, so the inner thumbnail does not get the quiet hierarchy.
         */
        @Composable
        public fun xSmall(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.xSmall(),
            badgeIconSize = AndesBadgeIconSize.DEFAULT,
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT,
        )

        /**
         * Each preset from here on copies the default thumbnail style and overrides only its
         * hierarchy, always quiet, and its size. Here a small outer thumbnail carries an xTiny
         * inner one and a small badge icon.
         */
        @Composable
        public fun small(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.small(),
            badgeIconSize = AndesBadgeIconSize.small(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = AndesThumbnailHierarchy.quiet(),
                size = AndesThumbnailSize.xTiny(),
            ),
        )

        /**
         * This is the same as small, with an xTiny inner thumbnail, except that the outer
         * thumbnail and the badge icon are medium.
         */
        @Composable
        public fun medium(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.medium(),
            badgeIconSize = AndesBadgeIconSize.medium(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = AndesThumbnailHierarchy.quiet(),
                size = AndesThumbnailSize.xTiny(),
            ),
        )

        /**
         * The inner thumbnail grows to xSmall here, while the badge icon stays medium as in the
         * medium preset.
         */
        @Composable
        public fun large(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.large(),
            badgeIconSize = AndesBadgeIconSize.medium(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = AndesThumbnailHierarchy.quiet(),
                size = AndesThumbnailSize.xSmall(),
            ),
        )

        /**
         * The badge icon steps up to large from here on, while the inner thumbnail stays xSmall.
         */
        @Composable
        public fun xLarge(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.xLarge(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = AndesThumbnailHierarchy.quiet(),
                size = AndesThumbnailSize.xSmall(),
            ),
        )

        /**
         * From here on the inner thumbnail is small and the badge icon stays large.
         */
        @Composable
        public fun huge(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.huge(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = AndesThumbnailHierarchy.quiet(),
                size = AndesThumbnailSize.small(),
            ),
        )

        /**
         * This differs from huge only in the outer thumbnail size.
         */
        @Composable
        public fun xHuge(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.xHuge(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = AndesThumbnailHierarchy.quiet(),
                size = AndesThumbnailSize.small(),
            ),
        )

        /**
         * This is the preset that AndesThumbnailAddonStyle.default() uses, and it keeps the large
         * badge icon and small inner thumbnail of huge.
         */
        @Composable
        public fun mega(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize.mega(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = AndesThumbnailHierarchy.quiet(),
                size = AndesThumbnailSize.small(),
            ),
        )
    }
}
