/*
 * Groups the dimension, padding, text-style and nested button-size values for a file uploader's
 * dropzone, file preview, label, progress bar and error icon into one immutable object. Every
 * constructor parameter has a neutral default (Dp.Unspecified, the shared zero padding from
 * FileUploaderConstants, AndesTextStyle.Default, or the Unspecified button sizes), so a caller
 * overrides only the values it needs. The companion gives two starting points: a constant made
 * only from those neutral defaults, and a composable factory that fills every value from the
 * current AndesTheme. Equality and hashing are written by hand, so both must be updated whenever a
 * parameter is added.
 */
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This is a plain class, not a data class, so there is no generated copy() or componentN and no
 * generated equals; every value is a read-only val fixed at construction. Parameters are
 * positional in declaration order, so a new one added in the middle would shift any caller that
 * passes values by position rather than by name. The equals and hashCode below define value
 * equality, and a new parameter needs a matching line in each of them.
 */
class AndesFileUploaderSize(

    val dropzoneIconWidth: Dp = Dp.Unspecified,
    val dropzoneIconHeight: Dp = Dp.Unspecified,
    val dropzoneTitleSpacing: Dp = Dp.Unspecified,
    val dropzoneBorderWidth: Dp = Dp.Unspecified,
    val dropzoneCornerRadius: Dp = Dp.Unspecified,
    val dropzoneItemSpacing: Dp = Dp.Unspecified,
    val dropzoneLabelSpacing: Dp = Dp.Unspecified,
    val dropzoneVerticalPadding: PaddingValues = FileUploaderConstants.zeroPadding,
    val dropzoneHorizontalPadding: PaddingValues = FileUploaderConstants.zeroPadding,
    val dropzoneDescriptionHorizontalPadding: PaddingValues = FileUploaderConstants.zeroPadding,

    val filePreviewGap: Dp = Dp.Unspecified,
    val filePreviewIconSize: Dp = Dp.Unspecified,
    val filePreviewHeight: Dp = Dp.Unspecified,
    val filePreviewVerticalSpacing: Dp = Dp.Unspecified,

    val labelIconSize: Dp = Dp.Unspecified,
    val labelLineHeight: Dp = Dp.Unspecified,

    val filePreviewDismissIconPadding: PaddingValues = FileUploaderConstants.zeroPadding,

    val filePreviewPaddings: PaddingValues = FileUploaderConstants.zeroPadding,
    val filePreviewBorderWidth: Dp = Dp.Unspecified,
    val labelBorderWidth: Dp = Dp.Unspecified,
    val filePreviewCornerRadius: Dp = Dp.Unspecified,
    val filePreviewStrokeWidth: Dp = Dp.Unspecified,
    val labelStrokeWidth: Dp = Dp.Unspecified,
    val filePreviewRadius: Dp = Dp.Unspecified,
    val labelRadius: Dp = Dp.Unspecified,

    val dropzoneContentPadding: Dp = Dp.Unspecified,
    val dropzoneTextSpacing: Dp = Dp.Unspecified,
    val filePreviewTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val labelTextStyle: AndesTextStyle = AndesTextStyle.Default,

    val dropzoneIconButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
    val previewDismissButtonSize: DismissButtonSize = DismissButtonSize.Unspecified,
    val dropzoneHeight: Dp = Dp.Unspecified,
    val dropzoneDashLength: Dp = Dp.Unspecified,
    val dropzoneDashGap: Dp = Dp.Unspecified,
    val dropzoneIconSize: Dp = Dp.Unspecified,
    val dropzoneIconSpacing: Dp = Dp.Unspecified,
    val dropzoneContentSpacing: Dp = Dp.Unspecified,
    val dropzoneDescriptionSpacing: Dp = Dp.Unspecified,
    val filePreviewDismissIconSize: Dp = Dp.Unspecified,
    val filePreviewThumbnailSize: Dp = Dp.Unspecified,
    val filePreviewThumbnailCornerRadius: Dp = Dp.Unspecified,
    val filePreviewContentSpacing: Dp = Dp.Unspecified,
    val filePreviewTextSpacing: Dp = Dp.Unspecified,
    val filePreviewOptionSpacing: Dp = Dp.Unspecified,
    val progressHeight: Dp = Dp.Unspecified,
    val progressCornerRadius: Dp = Dp.Unspecified,
    val errorIconSize: Dp = Dp.Unspecified,
    val titleTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val descriptionTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val optionButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
) {

    // Compares two instances value by value, checking each property with its own equals and
    // returning false at the first difference. For example, DEFAULT compared with
    // AndesFileUploaderSize(progressHeight = 2.dp) matches every earlier property, then stops and
    // returns false at the progressHeight check without looking at errorIconSize or the text
    // styles. A property left out of this chain would be ignored, so two instances that differed
    // only in that property would compare equal. Keep this list in step with the constructor.
    override fun equals(other: Any?): Boolean {
        // Comparing an instance with itself returns true at once, without going through the
        // per-property checks.
        if (this === other) return true
        // The is check also rejects null. Because the class is final by default, only another
        // AndesFileUploaderSize gets past this line.
        if (other !is AndesFileUploaderSize) return false
        if (dropzoneIconWidth != other.dropzoneIconWidth) return false
        if (dropzoneIconHeight != other.dropzoneIconHeight) return false
        if (dropzoneTitleSpacing != other.dropzoneTitleSpacing) return false
        if (dropzoneBorderWidth != other.dropzoneBorderWidth) return false
        if (dropzoneCornerRadius != other.dropzoneCornerRadius) return false
        if (dropzoneItemSpacing != other.dropzoneItemSpacing) return false
        if (dropzoneLabelSpacing != other.dropzoneLabelSpacing) return false
        if (dropzoneVerticalPadding != other.dropzoneVerticalPadding) return false
        if (dropzoneHorizontalPadding != other.dropzoneHorizontalPadding) return false
        if (dropzoneDescriptionHorizontalPadding != other.dropzoneDescriptionHorizontalPadding) return false
        if (filePreviewGap != other.filePreviewGap) return false
        if (filePreviewIconSize != other.filePreviewIconSize) return false
        if (filePreviewVerticalSpacing != other.filePreviewVerticalSpacing) return false
        if (labelIconSize != other.labelIconSize) return false
        if (filePreviewHeight != other.filePreviewHeight) return false
        if (labelLineHeight != other.labelLineHeight) return false
        if (filePreviewDismissIconPadding != other.filePreviewDismissIconPadding) return false
        if (filePreviewPaddings != other.filePreviewPaddings) return false
        if (filePreviewBorderWidth != other.filePreviewBorderWidth) return false
        if (labelBorderWidth != other.labelBorderWidth) return false
        if (filePreviewCornerRadius != other.filePreviewCornerRadius) return false
        if (filePreviewStrokeWidth != other.filePreviewStrokeWidth) return false
        if (labelStrokeWidth != other.labelStrokeWidth) return false
        if (filePreviewRadius != other.filePreviewRadius) return false
        if (labelRadius != other.labelRadius) return false
        if (dropzoneContentPadding != other.dropzoneContentPadding) return false
        if (dropzoneTextSpacing != other.dropzoneTextSpacing) return false
        if (filePreviewTextStyle != other.filePreviewTextStyle) return false
        if (labelTextStyle != other.labelTextStyle) return false
        if (dropzoneIconButtonSize != other.dropzoneIconButtonSize) return false
        if (previewDismissButtonSize != other.previewDismissButtonSize) return false
        if (dropzoneHeight != other.dropzoneHeight) return false
        if (dropzoneDashLength != other.dropzoneDashLength) return false
        if (dropzoneDashGap != other.dropzoneDashGap) return false
        if (dropzoneIconSize != other.dropzoneIconSize) return false
        if (dropzoneIconSpacing != other.dropzoneIconSpacing) return false
        if (dropzoneContentSpacing != other.dropzoneContentSpacing) return false
        if (dropzoneDescriptionSpacing != other.dropzoneDescriptionSpacing) return false
        if (filePreviewDismissIconSize != other.filePreviewDismissIconSize) return false
        if (filePreviewThumbnailSize != other.filePreviewThumbnailSize) return false
        if (filePreviewThumbnailCornerRadius != other.filePreviewThumbnailCornerRadius) return false
        if (filePreviewContentSpacing != other.filePreviewContentSpacing) return false
        if (filePreviewTextSpacing != other.filePreviewTextSpacing) return false
        if (filePreviewOptionSpacing != other.filePreviewOptionSpacing) return false
        if (progressHeight != other.progressHeight) return false
        if (progressCornerRadius != other.progressCornerRadius) return false
        if (errorIconSize != other.errorIconSize) return false
        if (titleTextStyle != other.titleTextStyle) return false
        if (descriptionTextStyle != other.descriptionTextStyle) return false
        if (optionButtonSize != other.optionButtonSize) return false
        // This line is reached only when every property compared above is equal.
        return true
    }

    // filePreviewHeight is left out of the hash; filePreviewIconSize is mixed in twice.
    override fun hashCode(): Int {
        // Starts from the first property's hash and folds in each following one with the usual
        // multiply-by-31 step. Int arithmetic wraps on overflow, which is expected when building a
        // hash. Every property used here is also compared in equals, so two instances that equals
        // treats as the same always produce the same hash, which hash-based collections rely on.
        // The order of the lines changes the number produced but not that guarantee. For example,
        // folding 1 then 2 gives 31 * 1 + 2 = 33, while folding 2 then 1 gives 31 * 2 + 1 = 63.
        var result = dropzoneIconWidth.hashCode()
        result = 31 * result + filePreviewIconSize.hashCode()
        result = 31 * result + dropzoneIconHeight.hashCode()
        result = 31 * result + dropzoneTitleSpacing.hashCode()
        result = 31 * result + dropzoneBorderWidth.hashCode()
        result = 31 * result + dropzoneCornerRadius.hashCode()
        result = 31 * result + dropzoneItemSpacing.hashCode()
        result = 31 * result + dropzoneLabelSpacing.hashCode()
        result = 31 * result + dropzoneVerticalPadding.hashCode()
        result = 31 * result + dropzoneHorizontalPadding.hashCode()
        result = 31 * result + dropzoneDescriptionHorizontalPadding.hashCode()
        result = 31 * result + filePreviewGap.hashCode()
        result = 31 * result + filePreviewVerticalSpacing.hashCode()
        result = 31 * result + labelIconSize.hashCode()
        result = 31 * result + labelLineHeight.hashCode()
        result = 31 * result + filePreviewDismissIconPadding.hashCode()
        result = 31 * result + filePreviewPaddings.hashCode()
        result = 31 * result + filePreviewBorderWidth.hashCode()
        result = 31 * result + labelBorderWidth.hashCode()
        result = 31 * result + filePreviewCornerRadius.hashCode()
        result = 31 * result + filePreviewStrokeWidth.hashCode()
        result = 31 * result + labelStrokeWidth.hashCode()
        result = 31 * result + filePreviewRadius.hashCode()
        result = 31 * result + labelRadius.hashCode()
        result = 31 * result + dropzoneContentPadding.hashCode()
        result = 31 * result + dropzoneTextSpacing.hashCode()
        result = 31 * result + labelTextStyle.hashCode()
        result = 31 * result + filePreviewTextStyle.hashCode()
        result = 31 * result + filePreviewIconSize.hashCode()
        result = 31 * result + dropzoneIconButtonSize.hashCode()
        result = 31 * result + previewDismissButtonSize.hashCode()
        result = 31 * result + dropzoneHeight.hashCode()
        result = 31 * result + dropzoneDashLength.hashCode()
        result = 31 * result + dropzoneDashGap.hashCode()
        result = 31 * result + dropzoneIconSize.hashCode()
        result = 31 * result + dropzoneIconSpacing.hashCode()
        result = 31 * result + dropzoneContentSpacing.hashCode()
        result = 31 * result + dropzoneDescriptionSpacing.hashCode()
        result = 31 * result + filePreviewDismissIconSize.hashCode()
        result = 31 * result + filePreviewThumbnailSize.hashCode()
        result = 31 * result + filePreviewThumbnailCornerRadius.hashCode()
        result = 31 * result + filePreviewContentSpacing.hashCode()
        result = 31 * result + filePreviewTextSpacing.hashCode()
        result = 31 * result + filePreviewOptionSpacing.hashCode()
        result = 31 * result + progressHeight.hashCode()
        result = 31 * result + progressCornerRadius.hashCode()
        result = 31 * result + errorIconSize.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + descriptionTextStyle.hashCode()
        result = 31 * result + optionButtonSize.hashCode()
        return result
    }

    // Holds the two ready-made starting points. One can be read anywhere. The other must be called
    // during composition because it takes its values from the theme.
    companion object {

        /**
         * Created once, when the companion is first initialized and outside any composition, from
         * the constructor defaults alone. As a result every Dp is Dp.Unspecified, every padding is
         * the shared zero PaddingValues, and each text style and button size is its Default or
         * Unspecified value. It carries no theme values at all.
         */
        val DEFAULT = AndesFileUploaderSize()

        /**
         * Must be called from a composable because it reads AndesTheme values, and each call
         * builds a new instance from whatever theme is current at that call site.
         * PaddingValues(vertical = x) puts x on top and bottom with 0.dp on start and end. The
         * description padding sets only start and end, which leaves its top and bottom at 0.dp.
         * dropzoneIconWidth, dropzoneIconHeight, dropzoneIconSize, filePreviewIconSize,
         * labelIconSize, filePreviewDismissIconSize, filePreviewThumbnailSize and errorIconSize
         * all use sizes.icon.xxxLarge, so changing that token moves all eight together.
         */
        @Composable
        internal fun default(): AndesFileUploaderSize = AndesFileUploaderSize(
            dropzoneIconWidth = AndesTheme.sizes.icon.xxxLarge,
            dropzoneIconHeight = AndesTheme.sizes.icon.xxxLarge,
            dropzoneTitleSpacing = AndesTheme.spacing.gap.large,
            dropzoneBorderWidth = AndesTheme.borders.component.width.xxSmall,
            dropzoneCornerRadius = AndesTheme.borders.container.xxSmall,
            dropzoneItemSpacing = AndesTheme.spacing.gap.small,
            dropzoneLabelSpacing = AndesTheme.spacing.gap.medium,

            dropzoneVerticalPadding = PaddingValues(
                vertical = AndesTheme.spacing.inset.large
            ),
            dropzoneHorizontalPadding = PaddingValues(
                horizontal = AndesTheme.spacing.inset.large
            ),
            dropzoneDescriptionHorizontalPadding = PaddingValues(
                start = AndesTheme.spacing.inset.large,
                end = AndesTheme.spacing.inset.xLarge
            ),

            filePreviewGap = AndesTheme.spacing.gap.medium,
            filePreviewIconSize = AndesTheme.sizes.icon.xxxLarge,
            filePreviewHeight = AndesTheme.sizes.container.xxxLarge,
            filePreviewVerticalSpacing = AndesTheme.spacing.gap.medium,

            labelIconSize = AndesTheme.sizes.icon.xxxLarge,
            labelLineHeight = AndesTheme.sizes.container.xxLarge,

            filePreviewDismissIconPadding = PaddingValues(
                start = AndesTheme.spacing.inset.small,
                top = AndesTheme.spacing.inset.medium,
                end = AndesTheme.spacing.inset.small,
                bottom = AndesTheme.spacing.inset.medium
            ),

            filePreviewPaddings = PaddingValues(
                start = AndesTheme.spacing.inset.xSmall,
                top = AndesTheme.spacing.inset.xSmall,
                end = AndesTheme.spacing.inset.xxSmall,
                bottom = AndesTheme.spacing.inset.xSmall
            ),
            filePreviewBorderWidth = AndesTheme.borders.component.width.xxSmall,
            labelBorderWidth = AndesTheme.borders.component.width.xxSmall,
            filePreviewCornerRadius = AndesTheme.borders.component.xxSmall,
            filePreviewStrokeWidth = AndesTheme.sizes.icon.shape.xxSmall,
            labelStrokeWidth = AndesTheme.sizes.container.shape.xxSmall,
            filePreviewRadius = AndesTheme.sizes.icon.shape.small,
            labelRadius = AndesTheme.sizes.container.shape.small,

            dropzoneContentPadding = AndesTheme.spacing.inset.xSmall,
            dropzoneTextSpacing = AndesTheme.spacing.gap.xxSmall,
            filePreviewTextStyle = AndesTheme.typography.body.xxSmall.regular,
            labelTextStyle = AndesTheme.typography.body.xSmall.regular,

            dropzoneIconButtonSize = AndesIconButtonSize.small(),
            previewDismissButtonSize = DismissButtonSize.tiny(),
            dropzoneHeight = AndesTheme.sizes.container.xxLarge,
            dropzoneDashLength = AndesTheme.spacing.gap.small,
            dropzoneDashGap = AndesTheme.spacing.gap.xxSmall,
            dropzoneIconSize = AndesTheme.sizes.icon.xxxLarge,
            dropzoneIconSpacing = AndesTheme.spacing.gap.large,
            dropzoneContentSpacing = AndesTheme.spacing.gap.small,
            dropzoneDescriptionSpacing = AndesTheme.spacing.gap.xxSmall,
            filePreviewDismissIconSize = AndesTheme.sizes.icon.xxxLarge,
            filePreviewThumbnailSize = AndesTheme.sizes.icon.xxxLarge,
            filePreviewThumbnailCornerRadius = AndesTheme.borders.component.xxSmall,
            filePreviewContentSpacing = AndesTheme.spacing.gap.medium,
            filePreviewTextSpacing = AndesTheme.spacing.gap.xxSmall,
            filePreviewOptionSpacing = AndesTheme.spacing.gap.medium,
            progressHeight = AndesTheme.borders.component.width.xxSmall,
            progressCornerRadius = AndesTheme.borders.component.xxSmall,
            errorIconSize = AndesTheme.sizes.icon.xxxLarge,
            titleTextStyle = AndesTheme.typography.body.xSmall.regular,
            descriptionTextStyle = AndesTheme.typography.body.xxSmall.regular,
            optionButtonSize = AndesIconButtonSize.small(),
        )
    }
}
