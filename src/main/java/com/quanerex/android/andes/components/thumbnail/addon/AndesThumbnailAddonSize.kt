package com.quanerex.android.andes.components.thumbnail.addon

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.ThumbnailColors

/**
 * Class responsible for defining the sizes of each particular [AndesThumbnailAddonSize]
 *
 * @param thumbnailSize Size of the [AndesThumbnail2] that the corresponding addon will have
 * @param badgeIconSize Size of the [AndesBadge] inside the [AndesThumbnailAddon]
 * @param internalThumbnailStyle Style of the internal [AndesThumbnail2] of the corresponding addon
 */
public data class AndesThumbnailAddonSize(
    val thumbnailSize: AndesThumbnailSize2 = AndesThumbnailSize2.defaultSize,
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
            thumbnailSize = AndesThumbnailSize2.defaultSize,
        )

        /**
         * Badge icon and internal style stay at their defaults, so unlike every larger size the
         * internal thumbnail gets no quiet border.
         */
        @Composable
        public fun xSmall(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.xSmall(),
            badgeIconSize = AndesBadgeIconSize.DEFAULT,
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT,
        )

        /**
         * From small up, badge icon and internal thumbnail grow in steps: badge small, then
         * medium, then large from xLarge on; internal thumbnail xTiny for small and medium, xSmall
         * for large and xLarge, small from huge on.
         */
        @Composable
        public fun small(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.small(),
            badgeIconSize = AndesBadgeIconSize.small(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = ThumbnailColors.quiet(),
                size = AndesThumbnailSize2.xTiny(),
            ),
        )

        @Composable
        public fun medium(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.medium(),
            badgeIconSize = AndesBadgeIconSize.medium(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = ThumbnailColors.quiet(),
                size = AndesThumbnailSize2.xTiny(),
            ),
        )

        /**
         * Keeps medium's badge icon; only the outer and internal thumbnail sizes step up.
         */
        @Composable
        public fun large(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.large(),
            badgeIconSize = AndesBadgeIconSize.medium(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = ThumbnailColors.quiet(),
                size = AndesThumbnailSize2.xSmall(),
            ),
        )

        @Composable
        public fun xLarge(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.xLarge(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = ThumbnailColors.quiet(),
                size = AndesThumbnailSize2.xSmall(),
            ),
        )

        /**
         * Huge, xHuge and mega share badge icon and internal thumbnail and differ only in the
         * outer thumbnail size.
         */
        @Composable
        public fun huge(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.huge(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = ThumbnailColors.quiet(),
                size = AndesThumbnailSize2.small(),
            ),
        )

        @Composable
        public fun xHuge(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.xHuge(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = ThumbnailColors.quiet(),
                size = AndesThumbnailSize2.small(),
            ),
        )

        /**
         * Mega is the size AndesThumbnailAddonStyle.default() uses.
         */
        @Composable
        public fun mega(): AndesThumbnailAddonSize = AndesThumbnailAddonSize(
            thumbnailSize = AndesThumbnailSize2.mega(),
            badgeIconSize = AndesBadgeIconSize.large(),
            internalThumbnailStyle = AndesThumbnailStyle.DEFAULT.copy(
                hierarchy = ThumbnailColors.quiet(),
                size = AndesThumbnailSize2.small(),
            ),
        )
    }
}
