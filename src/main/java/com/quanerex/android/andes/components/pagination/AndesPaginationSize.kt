package com.quanerex.android.andes.components.pagination

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * A data class as a collection of dimensions to use in the pagination.
 * @property topPadding
 *            the top padding for the pagination text
 * @property bottomPadding
 *            the bottom padding for the pagination text
 * @property leftPadding
 *            the start padding for the pagination text
 * @property rightPadding
 *            the end padding for the pagination text
 * @property iconSpacing
 *            the space between pagination icons
 * @property firstTextStyle
 *            the first pagination text style as defined in the [AndesTextStyle]
 * @property textFieldStyle
 *            the pagination text field style as defined in the [AndesTextStyle]
 * @property secondTextStyle
 *            the second pagination text style as defined in the [AndesTextStyle]
 * @property numberTextStyle
 *            the style for the number of available pages as defined in the [AndesTextStyle]
 * @property decrementButtonSize
 *            the size for the decrement button as defined in the [AndesIconButtonSize]
 * @property incrementButtonSize
 *            the size for the increment button as defined in the [AndesIconButtonSize]
 * @property textFieldWidth
 *            the width of the pagination text field
 * @property textFieldHeight
 *            the height of the pagination text field
 * @property borderWidth
 *            the width of the borderline when pagination is not focused
 * @property borderRadius
 *            the radius of the border
 * @property focusBorderWidth
 *            the width of the borderline when pagination is focused
 **/
data class AndesPaginationSize(
    val topPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val leftPadding: Dp = Dp.Unspecified,
    val rightPadding: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val firstTextStyle: AndesTextStyle = AndesTextStyle(),
    val textFieldStyle: AndesTextStyle = AndesTextStyle(),
    val secondTextStyle: AndesTextStyle = AndesTextStyle(),
    val numberTextStyle: AndesTextStyle = AndesTextStyle(),
    val decrementButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
    val incrementButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
    val textFieldWidth: Dp = Dp.Unspecified,
    val textFieldHeight: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val borderRadius: Dp = Dp.Unspecified,
    val focusBorderWidth: Dp = Dp.Unspecified
) {
    /**
     * Predefined sizes for [AndesPaginationSize].
     */
    companion object {

        /**
         * The default value of [AndesPaginationSize].
         */
        val Default =
            AndesPaginationSize(
                topPadding = Dp.Unspecified,
                bottomPadding = Dp.Unspecified,
                leftPadding = Dp.Unspecified,
                rightPadding = Dp.Unspecified,
                iconSpacing = Dp.Unspecified,
                firstTextStyle = AndesTextStyle(),
                textFieldStyle = AndesTextStyle(),
                secondTextStyle = AndesTextStyle(),
                numberTextStyle = AndesTextStyle(),
                decrementButtonSize = AndesIconButtonSize.Unspecified,
                incrementButtonSize = AndesIconButtonSize.Unspecified,
                textFieldWidth = Dp.Unspecified,
                textFieldHeight = Dp.Unspecified,
                borderWidth = Dp.Unspecified,
                borderRadius = Dp.Unspecified,
                focusBorderWidth = Dp.Unspecified
            )

        /**
         * The large [AndesPaginationSize].
         */
        @Composable
        @JvmStatic
        fun large(): AndesPaginationSize {
            // Every value is read from AndesTheme at call time, so this must run inside
            // composition. Horizontal padding is asymmetric: the end side takes xxLarge while the
            // start side takes medium, and the top and bottom both take large. The text field
            // style is the regular large body style copied with centered alignment, so only the
            // field text is centered, while the two surrounding texts keep their own alignment.
            // The count of available pages uses the strong weight instead of regular. The field
            // height comes from the general large height token, whereas small() takes its height
            // from the field height group.
            return AndesPaginationSize(
                topPadding = AndesTheme.spacing.scale.large,
                bottomPadding = AndesTheme.spacing.scale.large,
                leftPadding = AndesTheme.spacing.scale.medium,
                rightPadding = AndesTheme.spacing.scale.xxLarge,
                iconSpacing = AndesTheme.spacing.scale.medium,
                firstTextStyle = AndesTheme.typography.body.large.regular,
                textFieldStyle = AndesTheme.typography.body.large.regular.copy(textAlign = TextAlign.Center),
                secondTextStyle = AndesTheme.typography.body.large.regular,
                numberTextStyle = AndesTheme.typography.body.large.strong,
                decrementButtonSize = AndesIconButtonSize.large(),
                incrementButtonSize = AndesIconButtonSize.large(),
                textFieldWidth = AndesTheme.sizes.width.field.medium,
                textFieldHeight = AndesTheme.sizes.height.large,
                borderWidth = AndesTheme.borders.shape.width,
                borderRadius = AndesTheme.borders.shape.radius,
                focusBorderWidth = AndesTheme.borders.focus.width.large
            )
        }

        /**
         * The small [AndesPaginationSize].
         */
        @Composable
        @JvmStatic
        fun small(): AndesPaginationSize {
            // Compared with large(), only the paddings, text styles, button sizes, field
            // dimensions and focus border width change. Icon spacing stays at medium, and border
            // width and radius come from the same shape tokens in both presets, so editing one of
            // those shared tokens changes both sizes at once. Here the start padding equals the
            // top and bottom padding (small), while the end side takes xLarge.
            return AndesPaginationSize(
                topPadding = AndesTheme.spacing.scale.small,
                bottomPadding = AndesTheme.spacing.scale.small,
                leftPadding = AndesTheme.spacing.scale.small,
                rightPadding = AndesTheme.spacing.scale.xLarge,
                iconSpacing = AndesTheme.spacing.scale.medium,
                firstTextStyle = AndesTheme.typography.body.small.regular,
                textFieldStyle = AndesTheme.typography.body.small.regular.copy(textAlign = TextAlign.Center),
                secondTextStyle = AndesTheme.typography.body.small.regular,
                numberTextStyle = AndesTheme.typography.body.small.strong,
                decrementButtonSize = AndesIconButtonSize.small(),
                incrementButtonSize = AndesIconButtonSize.small(),
                textFieldWidth = AndesTheme.sizes.width.field.small,
                textFieldHeight = AndesTheme.sizes.height.field.medium,
                borderWidth = AndesTheme.borders.shape.width,
                borderRadius = AndesTheme.borders.shape.radius,
                focusBorderWidth = AndesTheme.borders.focus.width.small
            )
        }
    }
}
