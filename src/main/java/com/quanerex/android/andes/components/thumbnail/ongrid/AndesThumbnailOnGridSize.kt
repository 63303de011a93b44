/*
 * Bundles the dimensions of an on-grid thumbnail box: the box width and height, the border width,
 * the horizontal and vertical spacing, the size of the inner thumbnail and the text style for
 * surplus text. Every Dp defaults to Dp.Unspecified, which means "no value";
 * AndesThumbnailOnGridStyle.map detects this through the NaN it carries and keeps the receiver's
 * value instead. The companion presets build fully specified sets from AndesTheme tokens. Equality
 * is by value, so identically built sets compare equal.
 */
package com.quanerex.android.andes.components.thumbnail.ongrid

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize

/**
 * Defines size and config values of an [AndesThumbnailOnGrid].
 *
 * @property width Defines the box width.
 * @property height Defines the box height.
 * @property borderWidth Defines the border width.
 * @property horizontalSpacing Defines the horizontal spacing.
 * @property verticalSpacing Defines the vertical spacing.
 * @property gridThumbnailSize Defines the size and config values of an [AndesThumbnail].
 * @property overflowTextStyle Defines the styles of the surplus text.
 */

class AndesThumbnailOnGridSize(
    val width: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val horizontalSpacing: Dp = Dp.Unspecified,
    val verticalSpacing: Dp = Dp.Unspecified,
    val gridThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val overflowTextStyle: AndesTextStyle = AndesTextStyle()
) {

    companion object {
        /**
         * All Dp fields are Unspecified and the thumbnail size is AndesThumbnailSize.defaultSize.
         * AndesThumbnailOnGridStyle uses this as its gridSize default, so when it is mapped under
         * another style, each of its dimensions gives way to the other style's value.
         */
        internal val defaultSize = AndesThumbnailOnGridSize()

        /**
         * Returns the medium grid size values.
         */
        @Composable
        fun medium() = AndesThumbnailOnGridSize(
            width = AndesTheme.sizes.width.medium,
            height = AndesTheme.sizes.height.medium,
            borderWidth = AndesTheme.borders.width.thin,
            horizontalSpacing = AndesTheme.components.thumbnailOnGrid.medium.spacing.horizontal,
            verticalSpacing = AndesTheme.spacing.vertical.small,
            gridThumbnailSize = AndesThumbnailSize.xTiny(),
            overflowTextStyle = AndesTheme.typography.body.small.semibold
        )

        /**
         * Returns the large grid size values.
         */
        @Composable
        fun large() = AndesThumbnailOnGridSize(
            width = AndesTheme.sizes.width.large,
            height = AndesTheme.sizes.height.large,
            borderWidth = AndesTheme.borders.width.regular,
            horizontalSpacing = AndesTheme.spacing.horizontal.large,
            verticalSpacing = AndesTheme.spacing.vertical.medium,
            gridThumbnailSize = AndesThumbnailSize.xTiny(),
            overflowTextStyle = AndesTheme.typography.body.small.semibold
        )
        /**
         * Returns the xLarge grid size values.
         */
        @Composable
        fun xLarge() = AndesThumbnailOnGridSize(
            width = AndesTheme.sizes.width.xLarge,
            height = AndesTheme.sizes.height.xLarge,
            borderWidth = AndesTheme.borders.width.regular,
            horizontalSpacing = AndesTheme.spacing.horizontal.large,
            verticalSpacing = AndesTheme.spacing.vertical.medium,
            gridThumbnailSize = AndesThumbnailSize.tiny(),
            overflowTextStyle = AndesTheme.typography.body.small.semibold
        )
        /**
         * Returns the xHuge grid size values.
         */
        @Composable
        fun xHuge() = AndesThumbnailOnGridSize(
            width = AndesTheme.sizes.width.xHuge,
            height = AndesTheme.sizes.height.xHuge,
            borderWidth = AndesTheme.borders.width.thick,
            horizontalSpacing = AndesTheme.spacing.horizontal.xLarge,
            verticalSpacing = AndesTheme.spacing.vertical.xLarge,
            gridThumbnailSize = AndesThumbnailSize.xSmall(),
            overflowTextStyle = AndesTheme.typography.title.medium.regular
        )

        /**
         * Returns the mega grid size values.
         */
        @Composable
        fun mega() = AndesThumbnailOnGridSize(
            width = AndesTheme.sizes.width.mega,
            height = AndesTheme.sizes.height.mega,
            borderWidth = AndesTheme.borders.width.thick,
            horizontalSpacing = AndesTheme.spacing.horizontal.large,
            verticalSpacing = AndesTheme.spacing.vertical.medium,
            gridThumbnailSize = AndesThumbnailSize.small(),
            overflowTextStyle = AndesTheme.typography.title.medium.regular
        )
        /**
         * Returns the huge grid size values.
         */
        @Composable
        fun huge() = AndesThumbnailOnGridSize(
            width = AndesTheme.sizes.width.huge,
            height = AndesTheme.sizes.height.huge,
            borderWidth = AndesTheme.borders.width.regular,
            horizontalSpacing = AndesTheme.spacing.horizontal.large,
            verticalSpacing = AndesTheme.spacing.vertical.medium,
            gridThumbnailSize = AndesThumbnailSize.xSmall(),
            overflowTextStyle = AndesTheme.typography.title.medium.regular
        )
    }

    /**
     * Compares all seven properties, so two instances built from the same values are equal even
     * when they are different objects. AndesThumbnailOnGridStyle.equals depends on this for its
     * gridSize check. Any new property must be added here and in hashCode together.
     */
    override fun equals(other: Any?): Boolean {
        // An identity match needs no per-field comparison, for example the same preset instance
        // compared with itself.
        if (this === other) return true
        // Kotlin classes are final by default, so this check accepts only this exact type and
        // keeps equals symmetric.
        if (other !is AndesThumbnailOnGridSize) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (borderWidth != other.borderWidth) return false
        if (horizontalSpacing != other.horizontalSpacing) return false
        if (verticalSpacing != other.verticalSpacing) return false
        if (gridThumbnailSize != other.gridThumbnailSize) return false
        if (overflowTextStyle != other.overflowTextStyle) return false

        return true
    }

    /**
     * Folds the hashes in the same order as the fields checked in equals: start with width's hash,
     * then result = 31 * result + next hash for each later field. Int overflow wraps silently,
     * which does no harm in a hash. Because every field compared in equals is hashed here, equal
     * sets always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + horizontalSpacing.hashCode()
        result = 31 * result + verticalSpacing.hashCode()
        result = 31 * result + gridThumbnailSize.hashCode()
        result = 31 * result + overflowTextStyle.hashCode()
        return result
    }
}
