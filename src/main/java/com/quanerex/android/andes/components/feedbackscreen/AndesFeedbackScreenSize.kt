/*
 * Holds the spacing, sizing and text-style values that lay out a feedback screen, with each field
 * defaulting to an unspecified Dp or an empty AndesTextStyle so a caller can set only some. The
 * companion supplies an all-unspecified EMPTY instance and a composable default() filled from
 * theme tokens. AndesFeedbackScreenStyle.map treats unspecified fields here as "keep the base
 * value" when it layers one size over another. equals and hashCode are hand-written over the same
 * fields, so two sizes built from equal values compare and hash as equal even though they are
 * separate objects.
 */
package com.quanerex.android.andes.components.feedbackscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/** Types of Sizes used by feedback screen builder. */
class AndesFeedbackScreenSize(
    val borderWidth: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val spaceAboveIcon: Dp = Dp.Unspecified,
    val spaceBelowIcon: Dp = Dp.Unspecified,
    val spaceAboveTitle: Dp = Dp.Unspecified,
    val spaceBelowTitle: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val spaceAboveDescription: Dp = Dp.Unspecified,
    val spaceBelowDescription: Dp = Dp.Unspecified,
    val spaceAboveButton: Dp = Dp.Unspecified,
    val overLineTextStyle: AndesTextStyle = AndesTextStyle(),
    val titleTextStyle: AndesTextStyle = AndesTextStyle(),
    val descriptionTextStyle: AndesTextStyle = AndesTextStyle(),
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val headerPaddingTop: Dp = Dp.Unspecified,
    val headerPaddingBottom: Dp = Dp.Unspecified,
    val iconOffset: Dp = Dp.Unspecified,
    val iconPaddingTop: Dp = Dp.Unspecified
) {

    companion object {

        /**
         * A single shared instance: AndesFeedbackScreenStyle.map skips field-by-field merging only
         * when the incoming size is this exact object by identity, so a freshly built all-default
         * size still goes through the merge even though it equals EMPTY.
         */
        internal val EMPTY = AndesFeedbackScreenSize()

        // Default feedback screen size built from the theme tokens.
        @Composable
        internal fun default(): AndesFeedbackScreenSize {
            // Sets all 20 fields, so nothing stays unspecified. Because it reads AndesTheme inside
            // composition, the result follows whatever theme is current at the call site.
            // paddingStart and paddingEnd are a fixed 8.dp rather than tokens, and the overline
            // and description styles share the same body token.
            return AndesFeedbackScreenSize(
                borderWidth = AndesTheme.borders.widths.thin,
                paddingStart = 8.dp,
                paddingEnd = 8.dp,
                spaceAboveIcon = AndesTheme.spacing.scale.large,
                spaceBelowIcon = AndesTheme.spacing.scale.small,
                spaceAboveTitle = AndesTheme.spacing.scale.extraLarge,
                spaceAboveDescription = AndesTheme.spacing.scale.medium,
                spaceBelowDescription = AndesTheme.spacing.scale.medium,
                spaceAboveButton = AndesTheme.spacing.scale.large,
                iconSize = AndesTheme.sizes.icons.huge,
                titleTextStyle = AndesTheme.typography.title.large.semibold,
                overLineTextStyle = AndesTheme.typography.body.small.regular,
                descriptionTextStyle = AndesTheme.typography.body.small.regular,
                spaceBelowTitle = AndesTheme.spacing.scale.small,
                maxWidth = AndesTheme.sizes.containers.screen.maxDimension,
                maxHeight = AndesTheme.sizes.containers.screen.maxDimension,
                headerPaddingTop = AndesTheme.spacing.scale.headerTop,
                headerPaddingBottom = AndesTheme.spacing.scale.headerBottom,
                iconOffset = AndesTheme.spacing.scale.xSmall,
                iconPaddingTop = AndesTheme.spacing.scale.xSmall
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects null, because other?.javaClass is then null and
        // never equals this class.
        if (javaClass != other?.javaClass) return false

        // Safe after the class check above; it lets the field comparisons below read other's
        // properties directly.
        other as AndesFeedbackScreenSize

        if (borderWidth != other.borderWidth) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingEnd != other.paddingEnd) return false
        if (spaceAboveIcon != other.spaceAboveIcon) return false
        if (spaceBelowIcon != other.spaceBelowIcon) return false
        if (spaceAboveTitle != other.spaceAboveTitle) return false
        if (spaceBelowTitle != other.spaceBelowTitle) return false
        if (iconSize != other.iconSize) return false
        if (spaceAboveDescription != other.spaceAboveDescription) return false
        if (spaceBelowDescription != other.spaceBelowDescription) return false
        if (spaceAboveButton != other.spaceAboveButton) return false
        // Text styles are compared with AndesTextStyle's own equals, so two differently built but
        // equal styles still match.
        if (titleTextStyle != other.titleTextStyle) return false
        if (descriptionTextStyle != other.descriptionTextStyle) return false
        if (overLineTextStyle != other.overLineTextStyle) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (headerPaddingTop != other.headerPaddingTop) return false
        if (headerPaddingBottom != other.headerPaddingBottom) return false
        if (iconOffset != other.iconOffset) return false
        if (iconPaddingTop != other.iconPaddingTop) return false

        // Reached only when all 20 fields matched; hashCode must keep mixing exactly this set of
        // fields.
        return true
    }

    /**
     * Mixes the same 20 fields that equals compares, so equal sizes always hash equally. The
     * mixing order differs from the order in equals, which is harmless as long as every field
     * stays in both.
     */
    override fun hashCode(): Int {
        var result = spaceAboveIcon.hashCode()
        // Each step multiplies the running value by 31 before adding the next field's hash,
        // letting Int overflow wrap silently. For example, a running value of 1 followed by a
        // field hash of 2 gives 33.
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + spaceBelowIcon.hashCode()
        result = 31 * result + spaceAboveTitle.hashCode()
        result = 31 * result + spaceAboveDescription.hashCode()
        result = 31 * result + spaceBelowDescription.hashCode()
        result = 31 * result + spaceAboveButton.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + descriptionTextStyle.hashCode()
        result = 31 * result + overLineTextStyle.hashCode()
        result = 31 * result + spaceBelowTitle.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + headerPaddingTop.hashCode()
        result = 31 * result + headerPaddingBottom.hashCode()
        result = 31 * result + iconOffset.hashCode()
        result = 31 * result + iconPaddingTop.hashCode()
        return result
    }
}
