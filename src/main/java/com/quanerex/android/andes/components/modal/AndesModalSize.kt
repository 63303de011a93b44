/*
 * Holds the dimensions a modal is laid out with: corner shape, paddings, spacings between title,
 * body, actions and icon, margins and sizes for the close button and thumbnail, an icon size
 * factor, and height bounds. Most constructor defaults are unspecified markers (Dp.Unspecified,
 * DismissButtonSize.Unspecified, Float.NaN), so DEFAULT carries few concrete values. The
 * composable default() fills every field from AndesTheme tokens and must be called within
 * composition. equals and hashCode use the same sixteen fields, giving value semantics to a plain
 * class.
 */
package com.quanerex.android.andes.components.modal

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This is a plain class rather than a data class, so equality comes only from the hand-written
 * equals and hashCode below; a new field must be added to both.
 */
class AndesModalSize(
    val shape: Shape = AndesShapes.shape,
    val topPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val startPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val titleSpacing: Dp = Dp.Unspecified,
    val bodySpacing: Dp = Dp.Unspecified,
    val actionSpacing: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val closeButtonMargin: Dp = Dp.Unspecified,
    val thumbnailMargin: Dp = Dp.Unspecified,
    val closeButtonSize: DismissButtonSize = DismissButtonSize.Unspecified,
    val thumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val iconSize: Float = Float.NaN,
    val minHeight: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
) {

    companion object {
        /**
         * Used as iconSize in default(); it is a Float factor, not a Dp like the other dimensions.
         */
        val DEFAULT_SIZE_FACTOR = 2.3333333f
        /**
         * Built outside composition, so every Dp field is Dp.Unspecified, closeButtonSize is
         * unspecified and iconSize is NaN; callers needing themed values use default().
         */
        val DEFAULT = AndesModalSize()

        @Composable
        @Suppress("MagicNumber")
        internal fun default(): AndesModalSize {
            return AndesModalSize(
                shape = RoundedCornerShape(AndesTheme.borders.radius.small),
                topPadding = AndesTheme.spacing.scale.medium,
                bottomPadding = AndesTheme.spacing.scale.small,
                startPadding = AndesTheme.spacing.scale.medium,
                endPadding = AndesTheme.spacing.scale.medium,
                titleSpacing = AndesTheme.spacing.scale.medium,
                bodySpacing = AndesTheme.spacing.scale.mediumSmall,
                actionSpacing = AndesTheme.spacing.scale.medium,
                iconSpacing = AndesTheme.spacing.scale.medium,
                closeButtonMargin = AndesTheme.spacing.scale.medium,
                thumbnailMargin = AndesTheme.spacing.scale.medium,
                closeButtonSize = DismissButtonSize.default(),
                thumbnailSize = AndesThumbnailSize.huge(),
                iconSize = DEFAULT_SIZE_FACTOR,
                minHeight = AndesTheme.sizes.state.text.height,
                maxHeight = AndesTheme.sizes.flagged.text.width,
            )
        }
    }

    /**
     * Checks identity first, then rejects non-AndesModalSize values, then compares fields in
     * constructor order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesModalSize) return false
        if (shape != other.shape) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (startPadding != other.startPadding) return false
        if (endPadding != other.endPadding) return false
        if (titleSpacing != other.titleSpacing) return false
        if (bodySpacing != other.bodySpacing) return false
        if (actionSpacing != other.actionSpacing) return false
        if (iconSpacing != other.iconSpacing) return false
        if (closeButtonMargin != other.closeButtonMargin) return false
        if (thumbnailMargin != other.thumbnailMargin) return false
        if (closeButtonSize != other.closeButtonSize) return false
        if (thumbnailSize != other.thumbnailSize) return false
        if (iconSize != other.iconSize) return false
        if (minHeight != other.minHeight) return false
        if (maxHeight != other.maxHeight) return false

        return true
    }

    /**
     * Folds the field hashes with the usual 31 multiplier: start from shape's hash, then for each
     * field compute 31 times the running result plus its hash. For example, a running result of 5
     * and a topPadding hash of 2 give 31*5+2 = 157. Int overflow wraps. Equal instances hash alike
     * because the fields match those in equals.
     */
    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + titleSpacing.hashCode()
        result = 31 * result + bodySpacing.hashCode()
        result = 31 * result + actionSpacing.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + closeButtonMargin.hashCode()
        result = 31 * result + thumbnailMargin.hashCode()
        result = 31 * result + closeButtonSize.hashCode()
        result = 31 * result + thumbnailSize.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxHeight.hashCode()
        return result
    }
}
