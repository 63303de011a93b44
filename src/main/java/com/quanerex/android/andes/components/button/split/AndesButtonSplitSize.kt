/*
 * Holds every dimension a split button needs: text style, outer and inner padding, border, focus
 * and loading stroke widths, icon and loading-indicator sizes, and corner radius. Each dimension
 * defaults to Dp.Unspecified, so the no-argument instance carries no concrete sizes. The
 * composable factories small, medium and large fill every field from AndesTheme and CoreTokens2
 * tokens, so they can only be called during composition. Hand-written equals and hashCode compare
 * all fields by value, so two instances built from the same tokens compare equal even though they
 * are separate objects.
 */
package com.quanerex.android.andes.components.button.split

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

/**
 * This is a final plain class, not a data class, so value equality comes only from the equals and
 * hashCode below. A new constructor property must be added to both of them too. Otherwise two
 * instances that differ only in that property would compare equal and hash alike.
 */
class AndesButtonSplitSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val startSpacing: Dp = Dp.Unspecified,
    val endSpacing: Dp = Dp.Unspecified,
    val topSpacing: Dp = Dp.Unspecified,
    val bottomSpacing: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val borderStartWidth: Dp = Dp.Unspecified,
    val borderStrokeWidth: Dp = Dp.Unspecified,
    val borderEndWidth: Dp = Dp.Unspecified,
    val focusBorderWidth: Dp = Dp.Unspecified,
    val innerStartSpacing: Dp = Dp.Unspecified,
    val innerEndSpacing: Dp = Dp.Unspecified,
    val innerTopSpacing: Dp = Dp.Unspecified,
    val innerBottomSpacing: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val iconStartSpacing: Dp = Dp.Unspecified,
    val iconEndSpacing: Dp = Dp.Unspecified,
    val loadingBorderWidth: Dp = Dp.Unspecified,
    val loadingStrokeWidth: Dp = Dp.Unspecified,
    val loadingBorderEndWidth: Dp = Dp.Unspecified,
    val loadingSize: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified
) {

    /**
     * Compares all 22 properties, the text style plus 21 Dp values. Two instances are equal only
     * when every one of them matches.
     */
    override fun equals(other: Any?): Boolean {
        // Identical references are equal by definition, so the 22 comparisons below are skipped.
        if (this === other) return true
        // Rejects null and any other type. The class is final, so the check passes only for
        // AndesButtonSplitSize itself.
        if (other !is AndesButtonSplitSize) return false
        // The text style is compared through its own equals and the Dp values by value. The &&
        // chain stops at the first mismatch, so instances that differ only in text style are
        // rejected after one comparison.
        return textStyle == other.textStyle &&
            startSpacing == other.startSpacing &&
            endSpacing == other.endSpacing &&
            topSpacing == other.topSpacing &&
            bottomSpacing == other.bottomSpacing &&
            minHeight == other.minHeight &&
            borderStartWidth == other.borderStartWidth &&
            borderStrokeWidth == other.borderStrokeWidth &&
            borderEndWidth == other.borderEndWidth &&
            focusBorderWidth == other.focusBorderWidth &&
            innerStartSpacing == other.innerStartSpacing &&
            innerEndSpacing == other.innerEndSpacing &&
            innerTopSpacing == other.innerTopSpacing &&
            innerBottomSpacing == other.innerBottomSpacing &&
            iconSize == other.iconSize &&
            iconStartSpacing == other.iconStartSpacing &&
            iconEndSpacing == other.iconEndSpacing &&
            loadingBorderWidth == other.loadingBorderWidth &&
            loadingStrokeWidth == other.loadingStrokeWidth &&
            loadingBorderEndWidth == other.loadingBorderEndWidth &&
            loadingSize == other.loadingSize &&
            cornerRadius == other.cornerRadius
    }

    /**
     * Folds the same 22 properties that equals compares into one Int, so equal instances always
     * produce equal hashes. Each step multiplies the running value by 31 before adding the next
     * property's hash, which makes the order of properties matter. Overflow simply wraps around in
     * Int arithmetic.
     */
    override fun hashCode(): Int {
        // Seeds the fold with the text style's hash. For example, if that hash were 1 and
        // startSpacing hashed to 2, the next line would give 31 * 1 + 2 = 33.
        var result = textStyle.hashCode()
        result = 31 * result + startSpacing.hashCode()
        result = 31 * result + endSpacing.hashCode()
        result = 31 * result + topSpacing.hashCode()
        result = 31 * result + bottomSpacing.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + borderStartWidth.hashCode()
        result = 31 * result + borderStrokeWidth.hashCode()
        result = 31 * result + borderEndWidth.hashCode()
        result = 31 * result + focusBorderWidth.hashCode()
        result = 31 * result + innerStartSpacing.hashCode()
        result = 31 * result + innerEndSpacing.hashCode()
        result = 31 * result + innerTopSpacing.hashCode()
        result = 31 * result + innerBottomSpacing.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + iconStartSpacing.hashCode()
        result = 31 * result + iconEndSpacing.hashCode()
        result = 31 * result + loadingBorderWidth.hashCode()
        result = 31 * result + loadingStrokeWidth.hashCode()
        result = 31 * result + loadingBorderEndWidth.hashCode()
        result = 31 * result + loadingSize.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        // The order of the properties here does not need to match the order in equals. It only
        // needs to cover the same set, or equal objects could hash differently.
        return result
    }

    /**
     * DEFAULT is built once and leaves every Dp unspecified with a default AndesTextStyle, so its
     * sizes are not concrete theme values. The three composable factories read the theme on each
     * call. All three clamp text to one ellipsized line and share the same vertical, inner and
     * corner values. small uses the small typography with compact border tokens and medium
     * horizontal padding. medium and large both use the medium typography with standard borders.
     * They differ in horizontal padding (large against extraLarge tokens) and in their minimum
     * height, icon, icon start and loading-indicator sizes. In every factory, border stroke, focus
     * border, loading stroke and icon end spacing all reuse CoreTokens2.strokeWidth.
     */
    companion object {

        /**
         * A default instance of [AndesButtonSplitSize]
         */
        val DEFAULT = AndesButtonSplitSize()

        /**
         * Factory method for creating a [AndesButtonSplitSize] with small size
         *
         * @return The [AndesButtonSplitSize] with small size
         */
        @Composable
        fun small() = AndesButtonSplitSize(
            textStyle = AndesTheme.typography.tokens.small.strong.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            startSpacing = AndesTheme.spacing.tokens.medium,
            topSpacing = AndesTheme.spacing.tokens.extraSmall,
            endSpacing = AndesTheme.spacing.tokens.medium,
            bottomSpacing = AndesTheme.spacing.tokens.extraSmall,
            minHeight = AndesTheme.sizes.state.control.small,
            borderStartWidth = AndesTheme.borders.tokens.button.compact,
            borderStrokeWidth = CoreTokens2.strokeWidth,
            borderEndWidth = AndesTheme.borders.tokens.button.compact,
            focusBorderWidth = CoreTokens2.strokeWidth,
            innerStartSpacing = AndesTheme.spacing.tokens.tiny,
            innerEndSpacing = AndesTheme.spacing.tokens.tiny,
            innerTopSpacing = AndesTheme.spacing.tokens.extraSmall,
            innerBottomSpacing = AndesTheme.spacing.tokens.extraSmall,
            iconSize = AndesTheme.sizes.state.control.small,
            iconStartSpacing = AndesTheme.sizes.flagged.control.small,
            iconEndSpacing = CoreTokens2.strokeWidth,
            loadingBorderWidth = AndesTheme.borders.tokens.button.compact,
            loadingStrokeWidth = CoreTokens2.strokeWidth,
            loadingBorderEndWidth = AndesTheme.borders.tokens.button.compact,
            loadingSize = AndesTheme.sizes.flagged.indicator.small,
            cornerRadius = CoreTokens2.cornerRadius
        )

        /**
         * Factory method for creating a [AndesButtonSplitSize] with medium size
         *
         * @return The [AndesButtonSplitSize] with medium size
         */
        @Composable
        fun medium() = AndesButtonSplitSize(
            textStyle = AndesTheme.typography.tokens.medium.strong.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            startSpacing = AndesTheme.spacing.tokens.large,
            topSpacing = AndesTheme.spacing.tokens.extraSmall,
            endSpacing = AndesTheme.spacing.tokens.large,
            bottomSpacing = AndesTheme.spacing.tokens.extraSmall,
            borderStartWidth = AndesTheme.borders.tokens.button.standard,
            borderStrokeWidth = CoreTokens2.strokeWidth,
            borderEndWidth = AndesTheme.borders.tokens.button.standard,
            focusBorderWidth = CoreTokens2.strokeWidth,
            minHeight = AndesTheme.sizes.state.control.medium,
            innerStartSpacing = AndesTheme.spacing.tokens.tiny,
            innerEndSpacing = AndesTheme.spacing.tokens.tiny,
            innerTopSpacing = AndesTheme.spacing.tokens.extraSmall,
            innerBottomSpacing = AndesTheme.spacing.tokens.extraSmall,
            iconSize = AndesTheme.sizes.state.control.medium,
            loadingBorderWidth = AndesTheme.borders.tokens.button.standard,
            loadingStrokeWidth = CoreTokens2.strokeWidth,
            loadingBorderEndWidth = AndesTheme.borders.tokens.button.standard,
            loadingSize = AndesTheme.sizes.flagged.indicator.medium,
            iconStartSpacing = AndesTheme.sizes.flagged.control.medium,
            iconEndSpacing = CoreTokens2.strokeWidth,
            cornerRadius = CoreTokens2.cornerRadius
        )

        /**
         * Factory method for creating a [AndesButtonSplitSize] with large size
         *
         * @return The [AndesButtonSplitSize] with large size
         */
        @Composable
        fun large() = AndesButtonSplitSize(
            textStyle = AndesTheme.typography.tokens.medium.strong.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            startSpacing = AndesTheme.spacing.tokens.extraLarge,
            topSpacing = AndesTheme.spacing.tokens.extraSmall,
            endSpacing = AndesTheme.spacing.tokens.extraLarge,
            bottomSpacing = AndesTheme.spacing.tokens.extraSmall,
            minHeight = AndesTheme.sizes.state.control.large,
            borderStartWidth = AndesTheme.borders.tokens.button.standard,
            borderStrokeWidth = CoreTokens2.strokeWidth,
            borderEndWidth = AndesTheme.borders.tokens.button.standard,
            focusBorderWidth = CoreTokens2.strokeWidth,
            innerStartSpacing = AndesTheme.spacing.tokens.tiny,
            innerEndSpacing = AndesTheme.spacing.tokens.tiny,
            innerTopSpacing = AndesTheme.spacing.tokens.extraSmall,
            innerBottomSpacing = AndesTheme.spacing.tokens.extraSmall,
            iconSize = AndesTheme.sizes.state.control.large,
            loadingBorderWidth = AndesTheme.borders.tokens.button.standard,
            loadingStrokeWidth = CoreTokens2.strokeWidth,
            loadingBorderEndWidth = AndesTheme.borders.tokens.button.standard,
            loadingSize = AndesTheme.sizes.flagged.indicator.large,
            iconStartSpacing = AndesTheme.sizes.flagged.control.large,
            iconEndSpacing = CoreTokens2.strokeWidth,
            cornerRadius = CoreTokens2.cornerRadius
        )
    }
}
