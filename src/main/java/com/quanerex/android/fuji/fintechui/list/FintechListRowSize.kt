/*
 * Bundles the per-size tokens a fintech list row needs into one value: icon, thumbnail and addon
 * sizes, header, description, title and right-content text styles, button, badge and money-amount
 * sizes. Callers get a value from one of three composable factories, large, medium or small. Each
 * builds the single Implementation data class from AndesTheme spacing and typography plus Andes
 * component size tokens. Because the factories read AndesTheme, they can only run in composable
 * code, and they take the spacing and typography of the theme in effect where they are called.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.badge.AndesBadgePillSize
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize

/**
 * Sealed, so subclasses can only be declared in this module and package. The only one shown is
 * Implementation, so a size is fully described by these thirteen abstract tokens.
 */
sealed class FintechListRowSize {
    /**
     * The only token given as a raw Dp rather than a theme or component value: 20.dp for large and
     * medium, 16.dp for small.
     */
    abstract val iconSize: Dp
    abstract val thumbnailSize: AndesThumbnailSize
    abstract val thumbnailAddonSize: AndesThumbnailAddonSize
    abstract val headerTextStyle: AndesTextStyle
    abstract val descriptionTextStyle: AndesTextStyle
    abstract val buttonSize: AndesButtonSize
    abstract val iconButtonSize: AndesIconButtonSize
    abstract val rightContentTextStyle: AndesTextStyle
    abstract val badgeIconSize: AndesBadgeIconSize
    abstract val badgePillSize: AndesBadgePillSize
    /**
     * Each size carries two title styles, one from the quiet and one from the loud typography
     * scale at the same step. For example, large pairs quiet.large with loud.large.
     */
    abstract val titleQuietTextStyle: AndesTextStyle
    abstract val titleLoudTextStyle: AndesTextStyle
    abstract val amountSize: AndesMoneyAmountSize

    /**
     * As a data class, two sizes built from equal tokens compare equal. mainContentPaddingStart
     * exists only here and not on the sealed parent, so code holding a FintechListRowSize must
     * check for or cast to Implementation to read it.
     */
    data class Implementation(
        override val iconSize: Dp,
        override val thumbnailSize: AndesThumbnailSize,
        override val thumbnailAddonSize: AndesThumbnailAddonSize,
        val mainContentPaddingStart: Dp,
        override val headerTextStyle: AndesTextStyle,
        override val descriptionTextStyle: AndesTextStyle,
        override val buttonSize: AndesButtonSize,
        override val iconButtonSize: AndesIconButtonSize,
        override val rightContentTextStyle: AndesTextStyle,
        override val badgeIconSize: AndesBadgeIconSize,
        override val badgePillSize: AndesBadgePillSize,
        override val titleQuietTextStyle: AndesTextStyle,
        override val titleLoudTextStyle: AndesTextStyle,
        override val amountSize: AndesMoneyAmountSize
    ) : FintechListRowSize()

    companion object {
        /**
         * Compared with medium(), this steps up thumbnails, addons, badges, start padding and
         * every text style by one step. It keeps medium buttons and the 20.dp icon. Its amount is
         * medium, one step below its title styles.
         */
        @Composable
        fun large(): FintechListRowSize = Implementation(
            iconSize = 20.dp,
            thumbnailSize = AndesThumbnailSize.large(),
            thumbnailAddonSize = AndesThumbnailAddonSize.large(),
            mainContentPaddingStart = AndesTheme.spacing.base.large,
            headerTextStyle = AndesTheme.typography.quiet.medium.style,
            descriptionTextStyle = AndesTheme.typography.quiet.medium.style,
            buttonSize = AndesButtonSize.medium(),
            iconButtonSize = AndesIconButtonSize.medium(),
            rightContentTextStyle = AndesTheme.typography.quiet.large.style,
            badgeIconSize = AndesBadgeIconSize.large(),
            badgePillSize = AndesBadgePillSize.large(),
            titleQuietTextStyle = AndesTheme.typography.quiet.large.style,
            titleLoudTextStyle = AndesTheme.typography.loud.large.style,
            amountSize = AndesMoneyAmountSize.medium()
        )

        /**
         * Header and description use quiet.small, one step below the medium title and
         * right-content styles, so secondary text reads smaller than the title. The amount is
         * small.
         */
        @Composable
        fun medium(): FintechListRowSize = Implementation(
            iconSize = 20.dp,
            thumbnailSize = AndesThumbnailSize.medium(),
            thumbnailAddonSize = AndesThumbnailAddonSize.medium(),
            mainContentPaddingStart = AndesTheme.spacing.base.medium,
            headerTextStyle = AndesTheme.typography.quiet.small.style,
            descriptionTextStyle = AndesTheme.typography.quiet.small.style,
            buttonSize = AndesButtonSize.medium(),
            iconButtonSize = AndesIconButtonSize.medium(),
            rightContentTextStyle = AndesTheme.typography.quiet.medium.style,
            badgeIconSize = AndesBadgeIconSize.medium(),
            badgePillSize = AndesBadgePillSize.medium(),
            titleQuietTextStyle = AndesTheme.typography.quiet.medium.style,
            titleLoudTextStyle = AndesTheme.typography.loud.medium.style,
            amountSize = AndesMoneyAmountSize.small()
        )

        /**
         * Compared with medium(), this shrinks the icon to 16.dp and drops thumbnails, addons,
         * buttons, titles, right content and amount by one step (amount to xSmall). Badges,
         * header, description and start padding stay the same as medium().
         */
        @Composable
        fun small(): FintechListRowSize = Implementation(
            iconSize = 16.dp,
            thumbnailSize = AndesThumbnailSize.small(),
            thumbnailAddonSize = AndesThumbnailAddonSize.small(),
            mainContentPaddingStart = AndesTheme.spacing.base.medium,
            headerTextStyle = AndesTheme.typography.quiet.small.style,
            descriptionTextStyle = AndesTheme.typography.quiet.small.style,
            buttonSize = AndesButtonSize.small(),
            iconButtonSize = AndesIconButtonSize.small(),
            rightContentTextStyle = AndesTheme.typography.quiet.small.style,
            badgeIconSize = AndesBadgeIconSize.medium(),
            badgePillSize = AndesBadgePillSize.medium(),
            titleQuietTextStyle = AndesTheme.typography.quiet.small.style,
            titleLoudTextStyle = AndesTheme.typography.loud.small.style,
            amountSize = AndesMoneyAmountSize.xSmall()
        )
    }
}
