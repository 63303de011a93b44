/*
 * Groups the measurements of a stacked thumbnail row: the size of each thumbnail, how much
 * neighbours overlap, the border width and the text style of the overflow badge. The companion
 * presets read spacing and typography from AndesTheme, so they can only be called from
 * composition. Border widths come from CoreTokens. Value-based equals and hashCode make two
 * instances built from the same tokens compare equal. The Dp defaults stay Unspecified so that
 * AndesThumbnailStackedStyle.map can fill them from another style.
 */
package com.quanerex.android.andes.components.thumbnail.stacked

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize

/**
 * Keep overlap and borderWidth defaulting to Dp.Unspecified, because map uses takeOrElse and
 * treats only Unspecified as "not set". A concrete default such as 0.dp would override the base
 * style's value.
 */
class AndesThumbnailStackedSize(
    val stackedThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.Default,
    val overlap: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val overflowTextStyle: AndesTextStyle = AndesTextStyle()
) {
    /**
     * Compares all four fields by value. Because of this, two calls to the same preset within one
     * theme give equal objects, for example xTiny() == xTiny().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesThumbnailStackedSize) return false
        return stackedThumbnailSize == other.stackedThumbnailSize &&
            overlap == other.overlap &&
            borderWidth == other.borderWidth &&
            overflowTextStyle == other.overflowTextStyle
    }

    /**
     * Combines the same four fields that equals compares, in the same order, with multiplier 31,
     * which keeps it consistent with equals. A new field must be added here and in equals.
     */
    override fun hashCode(): Int {
        var result = stackedThumbnailSize.hashCode()
        result = 31 * result + overlap.hashCode()
        result = 31 * result + borderWidth.hashCode()
        return 31 * result + overflowTextStyle.hashCode()
    }

    companion object {
        /**
         * Every field is at its unset default. This is the size that
         * AndesThumbnailStackedStyle.Default carries.
         */
        val Default = AndesThumbnailStackedSize()

        /**
         * Smallest preset: thumbnails at xTiny, the xxSmall overlap and a thin border.
         */
        @Composable
        fun xTiny() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.xTiny(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.xxSmall,
            borderWidth = CoreTokens.borderWidthThin,
            overflowTextStyle = AndesTheme.typography.body.xxSmall.regular
        )

        @Composable
        fun tiny() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.tiny(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.xSmall,
            borderWidth = CoreTokens.borderWidthThin,
            overflowTextStyle = AndesTheme.typography.body.xxSmall.regular
        )

        @Composable
        fun xSmall() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.xSmall(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.xSmall,
            borderWidth = CoreTokens.borderWidthThin,
            overflowTextStyle = AndesTheme.typography.title.xSmall.semibold
        )

        @Composable
        fun small() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.small(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.small,
            borderWidth = CoreTokens.borderWidthThin,
            overflowTextStyle = AndesTheme.typography.title.xSmall.semibold
        )

        @Composable
        fun medium() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.medium(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.medium,
            borderWidth = CoreTokens.borderWidthThin,
            overflowTextStyle = AndesTheme.typography.title.small.semibold
        )

        @Composable
        fun large() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.large(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.large,
            borderWidth = CoreTokens.borderWidthThin,
            overflowTextStyle = AndesTheme.typography.title.medium.semibold
        )

        /**
         * From this preset upward (xLarge, huge, mega, xHuge) the border is borderWidthThick.
         * Every smaller preset uses borderWidthThin.
         */
        @Composable
        fun xLarge() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.xLarge(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.large,
            borderWidth = CoreTokens.borderWidthThick,
            overflowTextStyle = AndesTheme.typography.title.large.semibold
        )

        @Composable
        fun huge() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.huge(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.large,
            borderWidth = CoreTokens.borderWidthThick,
            overflowTextStyle = AndesTheme.typography.title.xLarge.semibold
        )

        /**
         * This is the only preset with the xLarge overlap and the xxxLarge title.
         * AndesThumbnailStackedStyle.default() builds on it.
         */
        @Composable
        fun mega() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.mega(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.xLarge,
            borderWidth = CoreTokens.borderWidthThick,
            overflowTextStyle = AndesTheme.typography.title.xxxLarge.semibold
        )

        /**
         * Uses the large overlap and the xxLarge title, so its overflow text is one step below
         * mega's.
         */
        @Composable
        fun xHuge() = AndesThumbnailStackedSize(
            stackedThumbnailSize = AndesThumbnailSize.xHuge(),
            overlap = AndesTheme.spacing.component.thumbnailStacked.large,
            borderWidth = CoreTokens.borderWidthThick,
            overflowTextStyle = AndesTheme.typography.title.xxLarge.semibold
        )
    }
}
