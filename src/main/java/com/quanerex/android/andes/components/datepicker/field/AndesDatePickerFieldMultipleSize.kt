/*
 * Bundles every size, spacing, border, offset, text-style and thumbnail value used to lay out a
 * multiple-selection date picker field into one immutable holder. The companion offers an
 * Unspecified instance built only from constructor defaults, plus large() and small() presets that
 * read their values from AndesTheme during composition. Hand-written equals and hashCode compare
 * every property, so two instances built from the same theme values count as equal even though
 * each preset call creates a new object. Any property added to the constructor must be added to
 * equals, hashCode and, when it has a theme value, to both presets.
 */
package com.quanerex.android.andes.components.datepicker.field

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.tag.AndesTagSize2
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * A plain class rather than a data class, so there is no copy() or generated toString, and
 * equality comes only from the overrides below. Every parameter has a default: Dp and DpSize
 * values default to Unspecified, the text styles to AndesTextStyle.Default, both shapes to
 * AndesShapes.shape, the leading thumbnail to AndesThumbnailSize.defaultSize and the tag size to
 * AndesTagSize2.unspecified. Callers can therefore set only a few values and leave the rest to
 * those defaults.
 */
class AndesDatePickerFieldMultipleSize(
    val labelTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val placeHolderTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val labelPaddingStart: Dp = Dp.Unspecified,
    val labelPaddingEnd: Dp = Dp.Unspecified,
    val tagSpacing: Dp = Dp.Unspecified,
    val tagEndSpacing: Dp = Dp.Unspecified,
    val contentPaddingStart: Dp = Dp.Unspecified,
    val contentPaddingEnd: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val iconPaddingStart: Dp = Dp.Unspecified,
    val iconPaddingEnd: Dp = Dp.Unspecified,
    val helperSpacing: Dp = Dp.Unspecified,
    val helperPadding: Dp = Dp.Unspecified,
    val tagsSize: AndesTagSize2 = AndesTagSize2.unspecified,
    val borderWidthFocused: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val borderWidthDisabled: Dp = Dp.Unspecified,
    val borderRadiusStart: Dp = Dp.Unspecified,
    val borderRadiusEnd: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val minSize: DpSize = DpSize.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val horizontalPadding: Dp = Dp.Unspecified,
    val labelOffset: Dp = Dp.Unspecified,
    val placeHolderOffset: Dp = Dp.Unspecified,
    val textOffset: Dp = Dp.Unspecified,
    val trailingOffset: Dp = Dp.Unspecified,
    val leadingOffset: Dp = Dp.Unspecified,
    val elevation: Dp = Dp.Unspecified,
    val borderShape: Shape = AndesShapes.shape,
    val backgroundShape: Shape = AndesShapes.shape,
    val cornerRadius: Dp = Dp.Unspecified,
    val minWidth: DpSize = DpSize.Unspecified,
    val leadingThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val trailingThumbnailSize: DpSize = DpSize.Unspecified,
    val thumbnailSpacing: Dp = Dp.Unspecified
) {
    // Structural equality over all 36 constructor properties, returning false at the first
    // mismatch. The checks do not follow constructor order (iconSpacing comes before
    // contentPaddingStart), but order does not change the result, only which comparison fails
    // first.
    override fun equals(other: Any?): Boolean {
        // Same reference means every property matches, so the field-by-field checks are skipped.
        if (this === other) return true
        // Handles a null argument and any other type. Because the class is final by Kotlin
        // default, this is an exact type check and the smart cast gives access to other's
        // properties below.
        if (other !is AndesDatePickerFieldMultipleSize) return false
        if (labelTextStyle != other.labelTextStyle) return false
        if (placeHolderTextStyle != other.placeHolderTextStyle) return false
        if (labelPaddingStart != other.labelPaddingStart) return false
        if (labelPaddingEnd != other.labelPaddingEnd) return false
        if (tagSpacing != other.tagSpacing) return false
        if (tagEndSpacing != other.tagEndSpacing) return false
        if (iconSpacing != other.iconSpacing) return false
        if (contentPaddingStart != other.contentPaddingStart) return false
        if (contentPaddingEnd != other.contentPaddingEnd) return false
        if (iconPaddingStart != other.iconPaddingStart) return false
        if (iconPaddingEnd != other.iconPaddingEnd) return false
        if (helperSpacing != other.helperSpacing) return false
        if (helperPadding != other.helperPadding) return false
        if (tagsSize != other.tagsSize) return false
        if (borderWidthFocused != other.borderWidthFocused) return false
        if (borderWidth != other.borderWidth) return false
        if (borderWidthDisabled != other.borderWidthDisabled) return false
        if (borderRadiusStart != other.borderRadiusStart) return false
        if (borderRadiusEnd != other.borderRadiusEnd) return false
        if (minHeight != other.minHeight) return false
        if (minSize != other.minSize) return false
        if (verticalPadding != other.verticalPadding) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (labelOffset != other.labelOffset) return false
        if (placeHolderOffset != other.placeHolderOffset) return false
        if (textOffset != other.textOffset) return false
        if (trailingOffset != other.trailingOffset) return false
        if (leadingOffset != other.leadingOffset) return false
        if (elevation != other.elevation) return false
        // Shapes and styles are compared with their own equals, so whether two separately built
        // shapes match depends on those types.
        if (borderShape != other.borderShape) return false
        if (backgroundShape != other.backgroundShape) return false
        if (cornerRadius != other.cornerRadius) return false
        if (minWidth != other.minWidth) return false
        if (leadingThumbnailSize != other.leadingThumbnailSize) return false
        if (trailingThumbnailSize != other.trailingThumbnailSize) return false
        if (thumbnailSpacing != other.thumbnailSpacing) return false
        // Reached only when all 36 comparisons found equal values.
        return true
    }

    // Mixes the same 36 properties that equals compares, so instances that are equal always
    // produce the same hash. Each step multiplies the running value by 31 before adding the next
    // hash, which makes the result depend on order. For example, if the first two hashes were 2
    // and 3, the result after the second step is 31 * 2 + 3 = 65.
    override fun hashCode(): Int {
        // Seeds the accumulator with the first property's hash; the 35 steps after it fold in the
        // rest.
        var result = labelTextStyle.hashCode()
        result = 31 * result + placeHolderTextStyle.hashCode()
        result = 31 * result + labelPaddingStart.hashCode()
        result = 31 * result + labelPaddingEnd.hashCode()
        result = 31 * result + tagSpacing.hashCode()
        result = 31 * result + tagEndSpacing.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + contentPaddingStart.hashCode()
        result = 31 * result + contentPaddingEnd.hashCode()
        result = 31 * result + iconPaddingStart.hashCode()
        result = 31 * result + iconPaddingEnd.hashCode()
        result = 31 * result + helperSpacing.hashCode()
        result = 31 * result + helperPadding.hashCode()
        result = 31 * result + tagsSize.hashCode()
        result = 31 * result + borderWidthFocused.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + borderWidthDisabled.hashCode()
        result = 31 * result + borderRadiusStart.hashCode()
        result = 31 * result + borderRadiusEnd.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + labelOffset.hashCode()
        result = 31 * result + placeHolderOffset.hashCode()
        result = 31 * result + textOffset.hashCode()
        result = 31 * result + trailingOffset.hashCode()
        result = 31 * result + leadingOffset.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + borderShape.hashCode()
        result = 31 * result + backgroundShape.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + leadingThumbnailSize.hashCode()
        result = 31 * result + trailingThumbnailSize.hashCode()
        result = 31 * result + thumbnailSpacing.hashCode()
        // Int arithmetic wraps on overflow without failing, so large or negative results are
        // normal here.
        return result
    }

    // Unspecified is built once from the defaults and does not read the theme, so it needs no
    // composition. The presets are @Composable because AndesTheme is read when they are called,
    // and each call builds a fresh instance from the current theme.
    public companion object {
        // Every value left at its default, i.e. unspecified.
        public val Unspecified: AndesDatePickerFieldMultipleSize = AndesDatePickerFieldMultipleSize()

        /**
         * Larger preset, with body.large text, radius.field.large for both shapes and
         * AndesTagSize2.large() tags. Compared with small(), it uses wider content and icon
         * padding (medium, and large/xLarge instead of xSmall and small), a thicker focused border
         * (xLarge instead of medium), secondary.large padding, a field.small minimum and trailing
         * thumbnail, and an icon.small corner radius. The placeholder style is copied with one
         * line and an ellipsis, so long placeholders are cut off while the label style is left
         * unlimited.
         */
        @Composable
        public fun large(): AndesDatePickerFieldMultipleSize =
            AndesDatePickerFieldMultipleSize(
                labelTextStyle = AndesTheme.typography.body.large.regular,
                placeHolderTextStyle = AndesTheme.typography.body.large.regular.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                ),
                labelPaddingStart = AndesTheme.spacing.primary.xSmall,
                labelPaddingEnd = AndesTheme.spacing.primary.xxSmall,
                tagSpacing = AndesTheme.spacing.primary.xxSmall,
                tagEndSpacing = AndesTheme.spacing.primary.xxSmall,
                iconSpacing = AndesTheme.spacing.primary.medium,
                contentPaddingStart = AndesTheme.spacing.primary.medium,
                contentPaddingEnd = AndesTheme.spacing.primary.medium,
                iconPaddingStart = AndesTheme.spacing.primary.large,
                iconPaddingEnd = AndesTheme.spacing.primary.xLarge,
                helperSpacing = AndesTheme.spacing.primary.xxSmall,
                borderWidthFocused = AndesTheme.spacing.primary.xLarge,
                borderWidth = AndesTheme.spacing.primary.xxSmall,
                borderWidthDisabled = AndesTheme.spacing.primary.xxSmall,
                borderRadiusStart = AndesTheme.spacing.primary.small,
                borderRadiusEnd = AndesTheme.spacing.primary.xxSmall,
                minHeight = AndesTheme.spacing.primary.xxSmall,
                minSize = DpSize(AndesTheme.sizes.width.field.small, AndesTheme.sizes.height.field.small),
                verticalPadding = AndesTheme.spacing.secondary.large,
                horizontalPadding = AndesTheme.spacing.secondary.large,
                labelOffset = AndesTheme.borders.width.xSmall,
                placeHolderOffset = AndesTheme.borders.width.small,
                textOffset = AndesTheme.borders.width.small,
                trailingOffset = AndesTheme.borders.width.xSmall,
                leadingOffset = AndesTheme.borders.width.small,
                elevation = AndesTheme.borders.width.xSmall,
                borderShape = RoundedCornerShape(AndesTheme.borders.radius.field.large),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.field.large),
                cornerRadius = AndesTheme.sizes.height.icon.small,
                minWidth = DpSize(AndesTheme.sizes.width.field.medium, AndesTheme.sizes.height.field.medium),
                leadingThumbnailSize = AndesThumbnailSize.xSmall(),
                trailingThumbnailSize = DpSize(AndesTheme.sizes.width.field.small, AndesTheme.sizes.height.field.small),
                thumbnailSpacing = AndesTheme.spacing.primary.small,
                helperPadding = AndesTheme.spacing.secondary.medium,
                tagsSize = AndesTagSize2.large()
            )

        /**
         * Compact preset using body.medium text, radius.field.small shapes, secondary.xSmall
         * padding, field.xSmall minimum and trailing sizes, an icon.xxSmall corner radius and
         * AndesTagSize2.small() tags. Label and tag spacing, the normal and disabled border
         * widths, all offsets, elevation, minWidth, the xSmall leading thumbnail and helperPadding
         * use the same tokens as large(). A token change in only one preset makes the two sizes
         * differ in that value.
         */
        @Composable
        public fun small(): AndesDatePickerFieldMultipleSize =
            AndesDatePickerFieldMultipleSize(
                labelTextStyle = AndesTheme.typography.body.medium.regular,
                placeHolderTextStyle = AndesTheme.typography.body.medium.regular.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                ),
                labelPaddingStart = AndesTheme.spacing.primary.xSmall,
                labelPaddingEnd = AndesTheme.spacing.primary.xxSmall,
                tagSpacing = AndesTheme.spacing.primary.xxSmall,
                tagEndSpacing = AndesTheme.spacing.primary.xxSmall,
                iconSpacing = AndesTheme.spacing.primary.small,
                contentPaddingStart = AndesTheme.spacing.primary.xSmall,
                contentPaddingEnd = AndesTheme.spacing.primary.xSmall,
                iconPaddingStart = AndesTheme.spacing.primary.small,
                iconPaddingEnd = AndesTheme.spacing.primary.small,
                helperSpacing = AndesTheme.spacing.primary.xxSmall,
                borderWidthFocused = AndesTheme.spacing.primary.medium,
                borderWidth = AndesTheme.spacing.primary.xxSmall,
                borderWidthDisabled = AndesTheme.spacing.primary.xxSmall,
                borderRadiusStart = AndesTheme.spacing.primary.small,
                borderRadiusEnd = AndesTheme.spacing.primary.xxSmall,
                minHeight = AndesTheme.spacing.primary.xxSmall,
                minSize = DpSize(AndesTheme.sizes.width.field.xSmall, AndesTheme.sizes.height.field.xSmall),
                verticalPadding = AndesTheme.spacing.secondary.xSmall,
                horizontalPadding = AndesTheme.spacing.secondary.xSmall,
                labelOffset = AndesTheme.borders.width.xSmall,
                placeHolderOffset = AndesTheme.borders.width.small,
                textOffset = AndesTheme.borders.width.small,
                trailingOffset = AndesTheme.borders.width.xSmall,
                leadingOffset = AndesTheme.borders.width.small,
                elevation = AndesTheme.borders.width.xSmall,
                borderShape = RoundedCornerShape(AndesTheme.borders.radius.field.small),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.field.small),
                cornerRadius = AndesTheme.sizes.height.icon.xxSmall,
                minWidth = DpSize(AndesTheme.sizes.width.field.medium, AndesTheme.sizes.height.field.medium),
                leadingThumbnailSize = AndesThumbnailSize.xSmall(),
                trailingThumbnailSize = DpSize(AndesTheme.sizes.width.field.xSmall, AndesTheme.sizes.height.field.xSmall),
                thumbnailSpacing = AndesTheme.spacing.primary.xSmall,
                helperPadding = AndesTheme.spacing.secondary.medium,
                tagsSize = AndesTagSize2.small()
            )
    }
}
