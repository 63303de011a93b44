package com.quanerex.android.andes.components.datepicker.field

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
 * This class contains all the separations between the different internal components of an AndesDatePickerField.
 */
data class AndesDatePickerFieldSize(
    /**
     * Andes Date Picker TextField label text style
     */
    val labelTextStyle: AndesTextStyle = AndesTextStyle.Default,
    /**
     * Andes Date Picker Field's placeholder text style
     */
    val placeHolderTextStyle: AndesTextStyle = AndesTextStyle.Default,
    /**
     * Andes Date Picker Field's text style
     */
    val inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
    /**
     * Andes Date Picker TextField horizontal padding value
     */
    val horizontalPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField vertical padding value
     */
    val verticalPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Leading Content inner spacing value
     */
    val leadingSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Trailing Content inner spacing value
     */
    val trailingSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Label's top spacing value
     */
    val labelTopSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Label's bottom spacing value
     */
    val labelBottomSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField border width value
     */
    val borderWidth: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField focused border width value
     */
    val focusedBorderWidth: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField invalid border width value
     */
    val errorBorderWidth: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField disabled border width value
     */
    val disabledBorderWidth: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker helper / error message top spacing value
     */
    val topSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker helper / error message bottom spacing value
     */
    val bottomSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Trailing Icon size value
     */
    val iconSize: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Trailing Icon padding value
     */
    val iconPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField minSize value
     */
    val minSize: DpSize = DpSize.Unspecified,
    /**
     * Andes Date Picker TextField horizontal padding value
     */
    val textFieldPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Input Text horizontal padding value
     */
    val inputPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Input Text top padding value
     */
    val inputTopPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Input Text bottom padding value
     */
    val inputBottomPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Input Suffix Text horizontal padding value
     */
    val suffixSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Input Prefix Text horizontal padding value
     */
    val prefixSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Thumbnail's horizontal padding value
     */
    val thumbnailSpacing: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField Thumbnail's Icon padding value
     */
    val thumbnailPadding: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField border shape
     */
    val borderShape: Shape = AndesShapes.shape,
    /**
     * Andes Date Picker TextField background shape
     */
    val backgroundShape: Shape = AndesShapes.shape,
    /**
     * Andes Date Picker TextField elevation
     */
    val elevation: Dp = Dp.Unspecified,
    /**
     * Andes Date Picker TextField content minSize value
     */
    val contentMinSize: DpSize = DpSize.Unspecified,
    /**
     * Andes Date Picker leading thumbnail size value
     */
    val leadingThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    /**
     * Andes Date Picker TextField Trailing Content minSize value
     */
    val trailingSize: DpSize = DpSize.Unspecified,
    /**
     * Andes Date Picker TextField Trailing Content padding value
     */
    val trailingSpacingValue: Dp = Dp.Unspecified,
) {
    companion object {
        /**
         * Instance of [AndesDatePickerFieldSize] built entirely from the default values.
         */
        val Default = AndesDatePickerFieldSize()

        /**
         * Size configuration for the small variant of the date picker field.
         */
        @Composable
        fun small() = AndesDatePickerFieldSize(
            labelTextStyle = AndesTheme.typography.styles.small.textStyle,
            placeHolderTextStyle = AndesTheme.typography.styles.small.textStyle.copy(overflow = TextOverflow.Ellipsis, maxLines = 1),
            inputTextStyle = AndesTheme.typography.styles.small.textStyle.copy(overflow = TextOverflow.Ellipsis, maxLines = 1),
            horizontalPadding = AndesTheme.spacing.base.xSmall,
            verticalPadding = AndesTheme.spacing.base.xxSmall,
            leadingSpacing = AndesTheme.spacing.base.xxSmall,
            trailingSpacing = AndesTheme.spacing.base.xxSmall,
            labelTopSpacing = AndesTheme.spacing.base.small,
            labelBottomSpacing = AndesTheme.spacing.base.small,
            borderWidth = AndesTheme.spacing.base.medium,
            focusedBorderWidth = AndesTheme.spacing.base.xxSmall,
            errorBorderWidth = AndesTheme.spacing.base.medium,
            disabledBorderWidth = AndesTheme.spacing.base.xxSmall,
            topSpacing = AndesTheme.spacing.base.xxSmall,
            bottomSpacing = AndesTheme.spacing.base.small,
            iconSize = AndesTheme.spacing.base.xxSmall,
            iconPadding = AndesTheme.spacing.base.xxSmall,
            minSize = DpSize(AndesTheme.sizes.width.field.small, AndesTheme.sizes.height.field.small),
            textFieldPadding = AndesTheme.spacing.field.xSmall,
            inputPadding = AndesTheme.spacing.field.large,
            inputTopPadding = AndesTheme.borders.width.small,
            inputBottomPadding = AndesTheme.borders.width.medium,
            suffixSpacing = AndesTheme.borders.width.medium,
            prefixSpacing = AndesTheme.borders.width.small,
            thumbnailSpacing = AndesTheme.borders.width.medium,
            thumbnailPadding = AndesTheme.borders.width.small,
            borderShape = RoundedCornerShape(AndesTheme.borders.radius.field.small),
            backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.field.small),
            elevation = AndesTheme.sizes.height.elevation.xSmall,
            contentMinSize = DpSize(AndesTheme.sizes.width.field.large, AndesTheme.sizes.height.field.large),
            leadingThumbnailSize = AndesThumbnailSize.xSmall(),
            trailingSize = DpSize(AndesTheme.sizes.width.field.small, AndesTheme.sizes.height.field.small),
            trailingSpacingValue = AndesTheme.spacing.base.xSmall,
        )

        /**
         * Size configuration for the large variant of the date picker field.
         */
        @Composable
        fun large() = AndesDatePickerFieldSize(
            labelTextStyle = AndesTheme.typography.styles.large.textStyle,
            placeHolderTextStyle = AndesTheme.typography.styles.large.textStyle.copy(overflow = TextOverflow.Ellipsis, maxLines = 1),
            inputTextStyle = AndesTheme.typography.styles.large.textStyle.copy(overflow = TextOverflow.Ellipsis, maxLines = 1),
            horizontalPadding = AndesTheme.spacing.base.xSmall,
            verticalPadding = AndesTheme.spacing.base.xxSmall,
            leadingSpacing = AndesTheme.spacing.base.xxSmall,
            trailingSpacing = AndesTheme.spacing.base.xxSmall,
            labelTopSpacing = AndesTheme.spacing.base.large,
            labelBottomSpacing = AndesTheme.spacing.base.large,
            borderWidth = AndesTheme.spacing.base.xLarge,
            focusedBorderWidth = AndesTheme.spacing.base.xxSmall,
            errorBorderWidth = AndesTheme.spacing.base.xLarge,
            disabledBorderWidth = AndesTheme.spacing.base.xxSmall,
            topSpacing = AndesTheme.spacing.base.xxSmall,
            bottomSpacing = AndesTheme.spacing.base.small,
            iconSize = AndesTheme.spacing.base.xxSmall,
            iconPadding = AndesTheme.spacing.base.xxSmall,
            minSize = DpSize(AndesTheme.sizes.width.field.medium, AndesTheme.sizes.height.field.medium),
            textFieldPadding = AndesTheme.spacing.field.large,
            inputPadding = AndesTheme.spacing.field.large,
            inputTopPadding = AndesTheme.borders.width.small,
            inputBottomPadding = AndesTheme.borders.width.medium,
            suffixSpacing = AndesTheme.borders.width.medium,
            prefixSpacing = AndesTheme.borders.width.small,
            thumbnailSpacing = AndesTheme.borders.width.medium,
            thumbnailPadding = AndesTheme.borders.width.small,
            borderShape = RoundedCornerShape(AndesTheme.borders.radius.field.large),
            backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.field.large),
            elevation = AndesTheme.sizes.height.elevation.medium,
            contentMinSize = DpSize(AndesTheme.sizes.width.field.large, AndesTheme.sizes.height.field.large),
            leadingThumbnailSize = AndesThumbnailSize.xSmall(),
            trailingSize = DpSize(AndesTheme.sizes.width.field.medium, AndesTheme.sizes.height.field.medium),
            trailingSpacingValue = AndesTheme.spacing.base.small,
        )
    }
}
