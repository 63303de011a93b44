/*
 * Bundles the dimensions, shapes and text styles named for a time picker into one immutable value,
 * so they travel together as a single object. Each property starts unspecified: Dp.Unspecified,
 * DpSize.Unspecified, or the library's default style, shape or thumbnail size. Default exposes
 * that empty baseline. The two composable factories, large and small, build full presets by
 * reading spacing, size, border and typography tokens from AndesTheme. Because the class is a data
 * class, a preset can be adjusted with copy, which changes only the named fields and leaves the
 * rest at the preset's theme values.
 */
package com.quanerex.android.andes.components.timepicker

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Every property is a val, so an instance never changes once built, and a different look means a
 * new instance, usually made through copy. Dp fields default to Dp.Unspecified. The four DpSize
 * fields (containerSize, size, dialPlateSize, iconSize) default to DpSize.Unspecified, a Compose
 * marker distinct from zero, so isSpecified can tell a value that was never set from an explicit
 * 0.dp. The two Shape fields, borderShape and backgroundShape, default to AndesShapes.shape. The
 * text styles default to AndesTextStyle.Default, and leadingThumbnailSize defaults to
 * AndesThumbnailSize.defaultSize.
 */
data class AndesTimePickerSize(
    val labelTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val placeHolderTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val textSpacing: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val focusedBorderWidth: Dp = Dp.Unspecified,
    val errorBorderWidth: Dp = Dp.Unspecified,
    val helperSpacing: Dp = Dp.Unspecified,
    val leadingPadding: Dp = Dp.Unspecified,
    val trailingPadding: Dp = Dp.Unspecified,
    val suffixSpacing: Dp = Dp.Unspecified,
    val containerSize: DpSize = DpSize.Unspecified,
    val iconStart: Dp = Dp.Unspecified,
    val iconEnd: Dp = Dp.Unspecified,
    val indicatorWidth: Dp = Dp.Unspecified,
    val indicatorHeight: Dp = Dp.Unspecified,
    val indicatorOffset: Dp = Dp.Unspecified,
    val helperTextOffset: Dp = Dp.Unspecified,
    val counterOffset: Dp = Dp.Unspecified,
    val strokeOffset: Dp = Dp.Unspecified,
    val borderShape: Shape = AndesShapes.shape,
    val backgroundShape: Shape = AndesShapes.shape,
    val strokeWidth: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified,
    val leadingThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val headerTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val dialTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val headerHeight: Dp = Dp.Unspecified,
    val headerPadding: Dp = Dp.Unspecified,
    val dialSize: Dp = Dp.Unspecified,
    val dialPadding: Dp = Dp.Unspecified,
    val periodHeight: Dp = Dp.Unspecified,
    val periodWidth: Dp = Dp.Unspecified,
    val periodPadding: Dp = Dp.Unspecified,
    val inputHeight: Dp = Dp.Unspecified,
    val inputPadding: Dp = Dp.Unspecified,
    val inputWidth: Dp = Dp.Unspecified,
    val amPmHeight: Dp = Dp.Unspecified,
    val amPmWidth: Dp = Dp.Unspecified,
    val amPmPadding: Dp = Dp.Unspecified,
    val separatorWidth: Dp = Dp.Unspecified,
    val dialPlateSize: DpSize = DpSize.Unspecified,
    val headerSpacing: Dp = Dp.Unspecified,
    val dialSpacing: Dp = Dp.Unspecified,
    val inputSpacing: Dp = Dp.Unspecified,
    val amPmSpacing: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val borderOffset: Dp = Dp.Unspecified,
    val dialStrokeWidth: Dp = Dp.Unspecified,
    val iconSize: DpSize = DpSize.Unspecified,
) {

    // Default is a plain property that needs no composition and is created once, when the class is
    // initialized. In contrast, large and small can only be called from composable code, and each
    // call builds a new instance from the theme values it reads.
    companion object {

        // Instance with every value left at its unspecified default
        val Default = AndesTimePickerSize()

        /**
         * Maps every field to an AndesTheme token read at call time. For example, containerSize is
         * DpSize(width, height), so its width comes from sizes.large.size.xSmall and its height
         * from sizes.medium.size.xSmall. dialPlateSize uses sizes.large.size.medium for both
         * sides, the same token as dialSize, which gives a square plate. iconSize is likewise
         * square, using sizes.medium.size.xSmall. The label, header and dial styles use the large
         * text style unchanged. The placeholder and input styles go through copyLayout with
         * TextOverflow.Ellipsis and maxLines = 1. borderShape, backgroundShape and cornerRadius
         * all take cornerRadius.large.
         */
        @Composable
        fun large() = AndesTimePickerSize(
            labelTextStyle = AndesTheme.typography.styles.large.text,
            placeHolderTextStyle = AndesTheme.typography.styles.large.text.copyLayout(
                overflow = TextOverflow.Ellipsis, maxLines = 1
            ),
            inputTextStyle = AndesTheme.typography.styles.large.text.copyLayout(
                overflow = TextOverflow.Ellipsis, maxLines = 1
            ),
            paddingStart = AndesTheme.spacing.component.small,
            paddingTop = AndesTheme.spacing.component.medium,
            paddingEnd = AndesTheme.spacing.component.medium,
            paddingBottom = AndesTheme.spacing.component.medium,
            iconSpacing = AndesTheme.spacing.component.xxSmall,
            labelSpacing = AndesTheme.spacing.component.xxSmall,
            textSpacing = AndesTheme.spacing.component.large,
            borderWidth = AndesTheme.spacing.component.medium,
            focusedBorderWidth = AndesTheme.spacing.component.large,
            errorBorderWidth = AndesTheme.spacing.component.medium,
            helperSpacing = AndesTheme.spacing.component.medium,
            leadingPadding = AndesTheme.spacing.component.xSmall,
            trailingPadding = AndesTheme.spacing.component.medium,
            suffixSpacing = AndesTheme.spacing.component.medium,
            containerSize = DpSize(
                AndesTheme.sizes.large.size.xSmall, AndesTheme.sizes.medium.size.xSmall
            ),
            iconStart = AndesTheme.spacing.layout.medium,
            iconEnd = AndesTheme.spacing.layout.medium,
            indicatorWidth = AndesTheme.borders.layout.small,
            indicatorHeight = AndesTheme.borders.layout.xSmall,
            indicatorOffset = AndesTheme.borders.layout.xSmall,
            helperTextOffset = AndesTheme.borders.layout.small,
            counterOffset = AndesTheme.borders.layout.xSmall,
            strokeOffset = AndesTheme.borders.layout.small,
            borderShape = RoundedCornerShape(AndesTheme.borders.shapes.cornerRadius.large),
            backgroundShape = RoundedCornerShape(AndesTheme.borders.shapes.cornerRadius.large),
            strokeWidth = AndesTheme.sizes.medium.stroke.xSmall,
            size = DpSize(
                AndesTheme.sizes.large.size.small, AndesTheme.sizes.medium.size.small
            ),
            leadingThumbnailSize = AndesThumbnailSize.xSmall(),
            headerTextStyle = AndesTheme.typography.styles.large.text,
            dialTextStyle = AndesTheme.typography.styles.large.text,
            headerHeight = AndesTheme.sizes.large.size.small,
            headerPadding = AndesTheme.spacing.component.medium,
            dialSize = AndesTheme.sizes.large.size.medium,
            dialPadding = AndesTheme.spacing.component.medium,
            periodHeight = AndesTheme.sizes.medium.size.small,
            periodWidth = AndesTheme.sizes.large.size.xSmall,
            periodPadding = AndesTheme.spacing.component.small,
            inputHeight = AndesTheme.sizes.medium.size.small,
            inputPadding = AndesTheme.spacing.component.small,
            inputWidth = AndesTheme.sizes.large.size.small,
            amPmHeight = AndesTheme.sizes.medium.size.small,
            amPmWidth = AndesTheme.sizes.large.size.xSmall,
            amPmPadding = AndesTheme.spacing.component.small,
            separatorWidth = AndesTheme.borders.layout.xSmall,
            dialPlateSize = DpSize(AndesTheme.sizes.large.size.medium, AndesTheme.sizes.large.size.medium),
            headerSpacing = AndesTheme.spacing.component.medium,
            dialSpacing = AndesTheme.spacing.component.medium,
            inputSpacing = AndesTheme.spacing.component.medium,
            amPmSpacing = AndesTheme.spacing.component.medium,
            cornerRadius = AndesTheme.borders.shapes.cornerRadius.large,
            borderOffset = AndesTheme.borders.layout.xSmall,
            dialStrokeWidth = AndesTheme.borders.layout.small,
            iconSize = DpSize(AndesTheme.sizes.medium.size.xSmall, AndesTheme.sizes.medium.size.xSmall),
        )

        /**
         * Every field takes the same token as in large, with these exceptions. Text styles come
         * from the small typography. iconSpacing and labelSpacing use spacing xSmall instead of
         * xxSmall. textSpacing and focusedBorderWidth use xLarge instead of large. containerSize
         * is sizes.large.size.medium wide by sizes.medium.size.medium high. strokeWidth uses
         * stroke.medium. borderShape and backgroundShape round with cornerRadius.small, while the
         * cornerRadius field keeps cornerRadius.large as in large. The placeholder and input
         * styles get the same single-line ellipsis layout as in large.
         */
        @Composable
        fun small() = AndesTimePickerSize(
            labelTextStyle = AndesTheme.typography.styles.small.text,
            placeHolderTextStyle = AndesTheme.typography.styles.small.text.copyLayout(
                overflow = TextOverflow.Ellipsis, maxLines = 1
            ),
            inputTextStyle = AndesTheme.typography.styles.small.text.copyLayout(
                overflow = TextOverflow.Ellipsis, maxLines = 1
            ),
            paddingStart = AndesTheme.spacing.component.small,
            paddingTop = AndesTheme.spacing.component.medium,
            paddingEnd = AndesTheme.spacing.component.medium,
            paddingBottom = AndesTheme.spacing.component.medium,
            iconSpacing = AndesTheme.spacing.component.xSmall,
            labelSpacing = AndesTheme.spacing.component.xSmall,
            textSpacing = AndesTheme.spacing.component.xLarge,
            borderWidth = AndesTheme.spacing.component.medium,
            focusedBorderWidth = AndesTheme.spacing.component.xLarge,
            errorBorderWidth = AndesTheme.spacing.component.medium,
            helperSpacing = AndesTheme.spacing.component.medium,
            leadingPadding = AndesTheme.spacing.component.xSmall,
            trailingPadding = AndesTheme.spacing.component.medium,
            suffixSpacing = AndesTheme.spacing.component.medium,
            containerSize = DpSize(
                AndesTheme.sizes.large.size.medium, AndesTheme.sizes.medium.size.medium
            ),
            iconStart = AndesTheme.spacing.layout.medium,
            iconEnd = AndesTheme.spacing.layout.medium,
            indicatorWidth = AndesTheme.borders.layout.small,
            indicatorHeight = AndesTheme.borders.layout.xSmall,
            indicatorOffset = AndesTheme.borders.layout.xSmall,
            helperTextOffset = AndesTheme.borders.layout.small,
            counterOffset = AndesTheme.borders.layout.xSmall,
            strokeOffset = AndesTheme.borders.layout.small,
            borderShape = RoundedCornerShape(AndesTheme.borders.shapes.cornerRadius.small),
            backgroundShape = RoundedCornerShape(AndesTheme.borders.shapes.cornerRadius.small),
            strokeWidth = AndesTheme.sizes.medium.stroke.medium,
            size = DpSize(
                AndesTheme.sizes.large.size.small, AndesTheme.sizes.medium.size.small
            ),
            leadingThumbnailSize = AndesThumbnailSize.xSmall(),
            headerTextStyle = AndesTheme.typography.styles.small.text,
            dialTextStyle = AndesTheme.typography.styles.small.text,
            headerHeight = AndesTheme.sizes.large.size.small,
            headerPadding = AndesTheme.spacing.component.medium,
            dialSize = AndesTheme.sizes.large.size.medium,
            dialPadding = AndesTheme.spacing.component.medium,
            periodHeight = AndesTheme.sizes.medium.size.small,
            periodWidth = AndesTheme.sizes.large.size.xSmall,
            periodPadding = AndesTheme.spacing.component.small,
            inputHeight = AndesTheme.sizes.medium.size.small,
            inputPadding = AndesTheme.spacing.component.small,
            inputWidth = AndesTheme.sizes.large.size.small,
            amPmHeight = AndesTheme.sizes.medium.size.small,
            amPmWidth = AndesTheme.sizes.large.size.xSmall,
            amPmPadding = AndesTheme.spacing.component.small,
            separatorWidth = AndesTheme.borders.layout.xSmall,
            dialPlateSize = DpSize(AndesTheme.sizes.large.size.medium, AndesTheme.sizes.large.size.medium),
            headerSpacing = AndesTheme.spacing.component.medium,
            dialSpacing = AndesTheme.spacing.component.medium,
            inputSpacing = AndesTheme.spacing.component.medium,
            amPmSpacing = AndesTheme.spacing.component.medium,
            cornerRadius = AndesTheme.borders.shapes.cornerRadius.large,
            borderOffset = AndesTheme.borders.layout.xSmall,
            dialStrokeWidth = AndesTheme.borders.layout.small,
            iconSize = DpSize(AndesTheme.sizes.medium.size.xSmall, AndesTheme.sizes.medium.size.xSmall),
        )
    }
}
