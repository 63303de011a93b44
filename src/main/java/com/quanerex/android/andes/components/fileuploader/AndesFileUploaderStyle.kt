/*
 * Describes the look of a file uploader as one value made of a size group, a color group and three
 * nested button styles, and merges two such values. A caller builds a style either from the groups
 * directly or from flat values that the secondary constructor packs into the groups. map then lays
 * a second style over this one: for Dp and Color fields the second style wins wherever it is
 * specified, paddings use a sentinel check, and the remaining fields and nested styles go to their
 * own merge or map. equals and hashCode compare the same five properties, so merged results can be
 * compared by value.
 */
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.text.isUnspecified

/**
 * Holds the five properties that map merges one group at a time and that equals and hashCode
 * compare; the class is not open, so every instance is exactly this type.
 */
class AndesFileUploaderStyle(
    val size: AndesFileUploaderSize = AndesFileUploaderSize.DEFAULT,
    val color: AndesFileUploaderColor = AndesFileUploaderColor.Default,
    val dropzoneIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    val previewDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    val previewOptionButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default
) : Mapper<AndesFileUploaderStyle> {

    /**
     * Takes loose Dp, padding and color values and packs them into one AndesFileUploaderSize and
     * one AndesFileUploaderColor. Size and color fields with no parameter here, such as
     * filePreviewIconSize, the text styles or dropzoneBorderColor, keep whatever defaults those
     * classes declare. Two parameters change name on the way: dropzoneTitleColor becomes
     * dropzoneTextColor and dropzoneDescriptionColor becomes dropzoneSubtitleColor. Dp and Color
     * parameters default to Unspecified, which the takeOrElse calls in map treat as not set.
     */
    constructor(
        dropzoneHeight: Dp = Dp.Unspecified,
        dropzoneCornerRadius: Dp = Dp.Unspecified,
        dropzoneBorderWidth: Dp = Dp.Unspecified,
        dropzoneDashLength: Dp = Dp.Unspecified,
        dropzoneDashGap: Dp = Dp.Unspecified,
        dropzoneIconSize: Dp = Dp.Unspecified,
        dropzoneIconSpacing: Dp = Dp.Unspecified,
        dropzoneVerticalPadding: PaddingValues = PaddingValues(),
        dropzoneHorizontalPadding: PaddingValues = PaddingValues(),
        dropzoneDescriptionHorizontalPadding: PaddingValues = PaddingValues(),
        dropzoneContentSpacing: Dp = Dp.Unspecified,
        dropzoneDescriptionSpacing: Dp = Dp.Unspecified,
        filePreviewHeight: Dp = Dp.Unspecified,
        filePreviewCornerRadius: Dp = Dp.Unspecified,
        filePreviewBorderWidth: Dp = Dp.Unspecified,
        filePreviewDismissIconSize: Dp = Dp.Unspecified,
        filePreviewDismissIconPadding: PaddingValues = PaddingValues(),
        filePreviewPaddings: PaddingValues = PaddingValues(),
        filePreviewThumbnailSize: Dp = Dp.Unspecified,
        filePreviewThumbnailCornerRadius: Dp = Dp.Unspecified,
        filePreviewOptionSpacing: Dp = Dp.Unspecified,
        progressHeight: Dp = Dp.Unspecified,
        progressCornerRadius: Dp = Dp.Unspecified,
        errorIconSize: Dp = Dp.Unspecified,
        dropzoneBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        dropzoneIconColor: Color = Color.Unspecified,
        dropzoneTitleColor: Color = Color.Unspecified,
        dropzoneDescriptionColor: Color = Color.Unspecified,
        dismissIconBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        dismissIconColor: Color = Color.Unspecified,
        filePreviewTitleColor: Color = Color.Unspecified,
        filePreviewDescriptionColor: Color = Color.Unspecified,
        dropzoneIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        previewDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
        previewOptionButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default
    ) : this(
        size = AndesFileUploaderSize(
            dropzoneHeight = dropzoneHeight,
            dropzoneCornerRadius = dropzoneCornerRadius,
            dropzoneBorderWidth = dropzoneBorderWidth,
            dropzoneDashLength = dropzoneDashLength,
            dropzoneDashGap = dropzoneDashGap,
            dropzoneIconSize = dropzoneIconSize,
            dropzoneIconSpacing = dropzoneIconSpacing,
            dropzoneVerticalPadding = dropzoneVerticalPadding,
            dropzoneHorizontalPadding = dropzoneHorizontalPadding,
            dropzoneDescriptionHorizontalPadding = dropzoneDescriptionHorizontalPadding,
            dropzoneContentSpacing = dropzoneContentSpacing,
            dropzoneDescriptionSpacing = dropzoneDescriptionSpacing,
            filePreviewHeight = filePreviewHeight,
            filePreviewCornerRadius = filePreviewCornerRadius,
            filePreviewBorderWidth = filePreviewBorderWidth,
            filePreviewDismissIconSize = filePreviewDismissIconSize,
            filePreviewDismissIconPadding = filePreviewDismissIconPadding,
            filePreviewPaddings = filePreviewPaddings,
            filePreviewThumbnailSize = filePreviewThumbnailSize,
            filePreviewThumbnailCornerRadius = filePreviewThumbnailCornerRadius,
            filePreviewOptionSpacing = filePreviewOptionSpacing,
            progressHeight = progressHeight,
            progressCornerRadius = progressCornerRadius,
            errorIconSize = errorIconSize
        ),
        color = AndesFileUploaderColor(
            dropzoneBackgroundColor = dropzoneBackgroundColor,
            dropzoneIconColor = dropzoneIconColor,
            dropzoneTextColor = dropzoneTitleColor,
            dropzoneSubtitleColor = dropzoneDescriptionColor,
            dismissIconBackgroundColor = dismissIconBackgroundColor,
            dismissIconColor = dismissIconColor,
            filePreviewTitleColor = filePreviewTitleColor,
            filePreviewDescriptionColor = filePreviewDescriptionColor
        ),
        dropzoneIconButtonStyle = dropzoneIconButtonStyle,
        previewDismissButtonStyle = previewDismissButtonStyle,
        previewOptionButtonStyle = previewOptionButtonStyle
    )

    /**
     * Returns a new style and leaves both inputs unchanged, with this style as the base and other
     * as the overlay. For each Dp and Color field, a specified value in other replaces the base
     * value and an unspecified one falls back to it. For example, if this has dropzoneHeight
     * 48.dp, an other with Dp.Unspecified yields 48.dp and an other with 56.dp yields 56.dp. Text
     * styles, button sizes, color configs and nested button styles use their own merge or map,
     * with this style's value as receiver and other's value as argument.
     */
    override fun map(other: Mapper<AndesFileUploaderStyle>): AndesFileUploaderStyle {
        // Any Mapper that is not an AndesFileUploaderStyle makes this cast throw
        // ClassCastException. After the cast, the parameter is smart-cast for the rest of the
        // method, so later reads of other.color and the button styles need no second cast.
        val otherSize = (other as AndesFileUploaderStyle).size
        // A fully unspecified size keeps this style's size as it is.
        val mergedSize = if (
            otherSize.dropzoneHeight.isUnspecified &&
            otherSize.dropzoneCornerRadius.isUnspecified &&
            otherSize.dropzoneBorderWidth.isUnspecified &&
            otherSize.dropzoneDashLength.isUnspecified &&
            otherSize.dropzoneDashGap.isUnspecified &&
            otherSize.dropzoneIconSize.isUnspecified &&
            otherSize.dropzoneIconSpacing.isUnspecified &&
            otherSize.dropzoneVerticalPadding == FileUploaderConstants.zeroPadding &&
            otherSize.dropzoneHorizontalPadding == FileUploaderConstants.zeroPadding &&
            otherSize.dropzoneDescriptionHorizontalPadding == FileUploaderConstants.zeroPadding &&
            otherSize.filePreviewCornerRadius.isUnspecified &&
            otherSize.filePreviewBorderWidth.isUnspecified &&
            otherSize.filePreviewHeight.isUnspecified &&
            otherSize.filePreviewDismissIconSize.isUnspecified &&
            otherSize.filePreviewDismissIconPadding == FileUploaderConstants.zeroPadding &&
            otherSize.filePreviewPaddings == FileUploaderConstants.zeroPadding &&
            otherSize.filePreviewThumbnailSize.isUnspecified &&
            otherSize.filePreviewThumbnailCornerRadius.isUnspecified &&
            otherSize.filePreviewIconSize.isUnspecified &&
            otherSize.filePreviewContentSpacing.isUnspecified &&
            otherSize.filePreviewTextSpacing.isUnspecified &&
            otherSize.filePreviewOptionSpacing.isUnspecified &&
            otherSize.progressHeight.isUnspecified &&
            otherSize.progressCornerRadius.isUnspecified &&
            otherSize.errorIconSize.isUnspecified &&
            otherSize.descriptionTextStyle.isUnspecified() &&
            otherSize.titleTextStyle.isUnspecified() &&
            otherSize.dropzoneDescriptionSpacing.isUnspecified &&
            otherSize.dropzoneIconWidth.isUnspecified &&
            otherSize.dropzoneIconHeight.isUnspecified &&
            otherSize.dropzoneTitleSpacing.isUnspecified &&
            otherSize.dropzoneItemSpacing.isUnspecified &&
            otherSize.dropzoneLabelSpacing.isUnspecified &&
            otherSize.filePreviewGap.isUnspecified &&
            otherSize.filePreviewVerticalSpacing.isUnspecified &&
            otherSize.labelIconSize.isUnspecified &&
            otherSize.labelLineHeight.isUnspecified &&
            otherSize.labelBorderWidth.isUnspecified &&
            otherSize.filePreviewStrokeWidth.isUnspecified &&
            otherSize.labelStrokeWidth.isUnspecified &&
            otherSize.filePreviewRadius.isUnspecified &&
            otherSize.labelRadius.isUnspecified &&
            otherSize.dropzoneContentPadding.isUnspecified &&
            otherSize.dropzoneTextSpacing.isUnspecified &&
            otherSize.filePreviewTextStyle.isUnspecified() &&
            otherSize.labelTextStyle.isUnspecified() &&
            otherSize.dropzoneIconButtonSize == AndesIconButtonSize.Unspecified &&
            otherSize.optionButtonSize == AndesIconButtonSize.Unspecified &&
            otherSize.previewDismissButtonSize == DismissButtonSize.Unspecified
        ) {
            // Returns this style's existing size object as it is, without building a new one, when
            // every field tested above is unspecified or equal to the padding sentinel.
            size
        } else {
            // Rebuilds the size field by field: each Dp listed here uses takeOrElse, so other's
            // value is kept only when it is specified. Paddings go through the sentinel check
            // shown below. Text styles and icon or dismiss button sizes are combined by their own
            // merge.
            AndesFileUploaderSize(
                dropzoneHeight = otherSize.dropzoneHeight.takeOrElse { size.dropzoneHeight },
                dropzoneCornerRadius = otherSize.dropzoneCornerRadius.takeOrElse { size.dropzoneCornerRadius },
                dropzoneBorderWidth = otherSize.dropzoneBorderWidth.takeOrElse { size.dropzoneBorderWidth },
                dropzoneDashLength = otherSize.dropzoneDashLength.takeOrElse { size.dropzoneDashLength },
                dropzoneDashGap = otherSize.dropzoneDashGap.takeOrElse { size.dropzoneDashGap },
                dropzoneIconSize = otherSize.dropzoneIconSize.takeOrElse { size.dropzoneIconSize },
                dropzoneIconSpacing = otherSize.dropzoneIconSpacing.takeOrElse { size.dropzoneIconSpacing },
                dropzoneVerticalPadding = if (otherSize.dropzoneVerticalPadding == FileUploaderConstants.zeroPadding) {
                    // PaddingValues has no unspecified state of its own, so equality with the
                    // FileUploaderConstants.zeroPadding sentinel marks "not set". A padding that only
                    // equals the sentinel by value is also treated as not set.
                    size.dropzoneVerticalPadding
                } else {
                    // Replaces the whole PaddingValues object. Sides are not merged one by one, so
                    // an overlay that sets only a horizontal padding also replaces this style's
                    // vertical sides.
                    otherSize.dropzoneVerticalPadding
                },
                dropzoneHorizontalPadding = if (otherSize.dropzoneHorizontalPadding == FileUploaderConstants.zeroPadding) {
                    // Uses the same sentinel rule as the vertical padding: a value equal to
                    // FileUploaderConstants.zeroPadding keeps this style's padding.
                    size.dropzoneHorizontalPadding
                } else {
                    otherSize.dropzoneHorizontalPadding
                },
                dropzoneDescriptionHorizontalPadding =
                if (otherSize.dropzoneDescriptionHorizontalPadding == FileUploaderConstants.zeroPadding) {
                    size.dropzoneDescriptionHorizontalPadding
                } else {
                    otherSize.dropzoneDescriptionHorizontalPadding
                },
                dropzoneContentSpacing = otherSize.dropzoneContentSpacing.takeOrElse { size.dropzoneContentSpacing },
                dropzoneDescriptionSpacing =
                otherSize.dropzoneDescriptionSpacing.takeOrElse { size.dropzoneDescriptionSpacing },
                filePreviewHeight = otherSize.filePreviewHeight.takeOrElse { size.filePreviewHeight },
                filePreviewCornerRadius = otherSize.filePreviewCornerRadius.takeOrElse { size.filePreviewCornerRadius },
                filePreviewBorderWidth = otherSize.filePreviewBorderWidth.takeOrElse { size.filePreviewBorderWidth },
                filePreviewDismissIconSize =
                otherSize.filePreviewDismissIconSize.takeOrElse { size.filePreviewDismissIconSize },
                filePreviewDismissIconPadding =
                if (otherSize.filePreviewDismissIconPadding == FileUploaderConstants.zeroPadding) {
                    // The preview dismiss icon padding and the preview paddings follow the same
                    // whole-value sentinel rule as the dropzone paddings.
                    size.filePreviewDismissIconPadding
                } else {
                    otherSize.filePreviewDismissIconPadding
                },
                filePreviewPaddings = if (otherSize.filePreviewPaddings == FileUploaderConstants.zeroPadding) {
                    size.filePreviewPaddings
                } else {
                    otherSize.filePreviewPaddings
                },
                filePreviewThumbnailSize =
                otherSize.filePreviewThumbnailSize.takeOrElse { size.filePreviewThumbnailSize },
                filePreviewThumbnailCornerRadius =
                otherSize.filePreviewThumbnailCornerRadius.takeOrElse { size.filePreviewThumbnailCornerRadius },
                filePreviewIconSize = otherSize.filePreviewIconSize.takeOrElse { size.filePreviewIconSize },
                filePreviewContentSpacing =
                otherSize.filePreviewContentSpacing.takeOrElse { size.filePreviewContentSpacing },
                filePreviewTextSpacing = otherSize.filePreviewTextSpacing.takeOrElse { size.filePreviewTextSpacing },
                filePreviewOptionSpacing =
                otherSize.filePreviewOptionSpacing.takeOrElse { size.filePreviewOptionSpacing },
                progressHeight = otherSize.progressHeight.takeOrElse { size.progressHeight },
                progressCornerRadius = otherSize.progressCornerRadius.takeOrElse { size.progressCornerRadius },
                errorIconSize = otherSize.errorIconSize.takeOrElse { size.errorIconSize },
                titleTextStyle = size.titleTextStyle.merge(otherSize.titleTextStyle),
                descriptionTextStyle = size.descriptionTextStyle.merge(otherSize.descriptionTextStyle),
                optionButtonSize = size.optionButtonSize.merge(otherSize.optionButtonSize),
                previewDismissButtonSize = size.previewDismissButtonSize.merge(otherSize.previewDismissButtonSize),
                dropzoneIconWidth = otherSize.dropzoneIconWidth.takeOrElse { size.dropzoneIconWidth },
                dropzoneIconHeight = otherSize.dropzoneIconHeight.takeOrElse { size.dropzoneIconHeight },
                dropzoneTitleSpacing = otherSize.dropzoneTitleSpacing.takeOrElse { size.dropzoneTitleSpacing },
                dropzoneItemSpacing = otherSize.dropzoneItemSpacing.takeOrElse { size.dropzoneItemSpacing },
                dropzoneLabelSpacing = otherSize.dropzoneLabelSpacing.takeOrElse { size.dropzoneLabelSpacing },
                filePreviewGap = otherSize.filePreviewGap.takeOrElse { size.filePreviewGap },
                filePreviewVerticalSpacing = otherSize.filePreviewVerticalSpacing.takeOrElse { size.filePreviewVerticalSpacing },
                labelIconSize = otherSize.labelIconSize.takeOrElse { size.labelIconSize },
                labelLineHeight = otherSize.labelLineHeight.takeOrElse { size.labelLineHeight },
                labelBorderWidth = otherSize.labelBorderWidth.takeOrElse { size.labelBorderWidth },
                filePreviewStrokeWidth = otherSize.filePreviewStrokeWidth.takeOrElse { size.filePreviewStrokeWidth },
                labelStrokeWidth = otherSize.labelStrokeWidth.takeOrElse { size.labelStrokeWidth },
                filePreviewRadius = otherSize.filePreviewRadius.takeOrElse { size.filePreviewRadius },
                labelRadius = otherSize.labelRadius.takeOrElse { size.labelRadius },
                dropzoneContentPadding = otherSize.dropzoneContentPadding.takeOrElse { size.dropzoneContentPadding },
                dropzoneTextSpacing = otherSize.dropzoneTextSpacing.takeOrElse { size.dropzoneTextSpacing },
                filePreviewTextStyle = size.filePreviewTextStyle.merge(otherSize.filePreviewTextStyle),
                labelTextStyle = size.labelTextStyle.merge(otherSize.labelTextStyle),
                dropzoneIconButtonSize = size.dropzoneIconButtonSize.merge(otherSize.dropzoneIconButtonSize)
            )
        }
        // Other is already smart-cast here by the cast at the start of the method.
        val otherColor = other.color
        // Unlike size, the color group has no all-unspecified shortcut, so a new
        // AndesFileUploaderColor is always built. Plain Color fields use Compose's takeOrElse: if
        // other's dismissIconColor is Color.Unspecified the result is this style's color, and if
        // it is Color.Red the result is red. AndesColorConfig fields, the icon button hierarchy,
        // the dismiss background type and the option and dismiss button colors are combined by
        // their own merge, with this style's value as receiver.
        val mergedColor = AndesFileUploaderColor(
            dropzoneBorderColor = otherColor.dropzoneBorderColor.takeOrElse { color.dropzoneBorderColor },
            dropzoneBackgroundColor = color.dropzoneBackgroundColor.merge(otherColor.dropzoneBackgroundColor),
            dropzoneIconColor = otherColor.dropzoneIconColor.takeOrElse { color.dropzoneIconColor },
            dropzoneTextColor = otherColor.dropzoneTextColor.takeOrElse { color.dropzoneTextColor },
            dropzoneSubtitleColor = otherColor.dropzoneSubtitleColor.takeOrElse { color.dropzoneSubtitleColor },
            dismissIconBackgroundColor = color.dismissIconBackgroundColor.merge(otherColor.dismissIconBackgroundColor),
            dismissIconColor = otherColor.dismissIconColor.takeOrElse { color.dismissIconColor },
            filePreviewTitleColor = otherColor.filePreviewTitleColor.takeOrElse { color.filePreviewTitleColor },
            filePreviewDescriptionColor =
            otherColor.filePreviewDescriptionColor.takeOrElse { color.filePreviewDescriptionColor },
            previewBorderColor = otherColor.previewBorderColor.takeOrElse { color.previewBorderColor },
            dropzoneHoverColor = otherColor.dropzoneHoverColor.takeOrElse { color.dropzoneHoverColor },
            dismissIconBorderColor = otherColor.dismissIconBorderColor.takeOrElse { color.dismissIconBorderColor },
            previewColor = otherColor.previewColor.takeOrElse { color.previewColor },
            dropzoneIconButtonHierarchy = color.dropzoneIconButtonHierarchy.merge(otherColor.dropzoneIconButtonHierarchy),
            previewDismissButtonBackgroundType =
            color.previewDismissButtonBackgroundType.merge(otherColor.previewDismissButtonBackgroundType),
            optionButtonColor = color.optionButtonColor.merge(otherColor.optionButtonColor),
            dismissButtonColor = color.dismissButtonColor.merge(otherColor.dismissButtonColor)
        )
        // The two icon button styles are combined through their map and the dismiss button style
        // through its merge. In all three, this style's value is the receiver and other's value
        // the argument, the same order used for the size and color groups.
        return AndesFileUploaderStyle(
            size = mergedSize,
            color = mergedColor,
            dropzoneIconButtonStyle = dropzoneIconButtonStyle.map(other.dropzoneIconButtonStyle),
            previewDismissButtonStyle = previewDismissButtonStyle.merge(other.previewDismissButtonStyle),
            previewOptionButtonStyle = previewOptionButtonStyle.map(other.previewOptionButtonStyle)
        )
    }

    /**
     * Compares by value over the same five properties that hashCode combines, so a new property
     * has to be added to both methods or equal styles could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is not open, this is-check accepts only instances of this exact type.
        if (other !is AndesFileUploaderStyle) return false
        if (size != other.size) return false
        if (color != other.color) return false
        if (dropzoneIconButtonStyle != other.dropzoneIconButtonStyle) return false
        if (previewDismissButtonStyle != other.previewDismissButtonStyle) return false
        if (previewOptionButtonStyle != other.previewOptionButtonStyle) return false
        return true
    }

    /**
     * Combines the five property hashes in declaration order, multiplying the running result by 31
     * before each addition, so two styles that hold the same values in different slots usually get
     * different hashes.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + dropzoneIconButtonStyle.hashCode()
        result = 31 * result + previewDismissButtonStyle.hashCode()
        result = 31 * result + previewOptionButtonStyle.hashCode()
        return result
    }

    companion object {
        /**
         * The instance built here is not stored anywhere and is dropped as soon as it is created.
         */
        init {
            // Builds an instance with every default when the class is loaded.
            AndesFileUploaderStyle()
        }

        /**
         * Unlike the constructor defaults, which use AndesFileUploaderSize.DEFAULT and
         * AndesFileUploaderColor.Default, this takes size and color from their composable
         * default() factories, so it can only be called during composition. The three nested
         * button styles keep their constructor defaults.
         */
        @Composable
        internal fun default(): AndesFileUploaderStyle {
            return AndesFileUploaderStyle(
                size = AndesFileUploaderSize.default(),
                color = AndesFileUploaderColor.default()
            )
        }
    }
}
