/*
 * Bundles the text styles, dimensions and shapes an input stepper needs into one immutable value.
 * Sizes default to unspecified, and the outer and button corners default to the shared
 * AndesShapes.shape. The companion's small() and large() builders fill every field from AndesTheme
 * tokens and can only be called from composable code. Equality comes from the data class over all
 * fields, and hashCode is written by hand to stay consistent with it.
 */
package com.quanerex.android.andes.components.inputstepper

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Sizes auxiliary class
 */
data class InputStepperSize(
    val labelTextStyle: AndesTextStyle = AndesTextStyle(),
    val valueTextStyle: AndesTextStyle = AndesTextStyle(),
    val placeHolderTextStyle: AndesTextStyle = AndesTextStyle(),
    val complementaryTextStyle: AndesTextStyle = AndesTextStyle(),
    val labelSpacing: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val focusedBorderWidth: Dp = Dp.Unspecified,
    val cornerRadius: Shape = AndesShapes.shape,
    val stepperSpacing: Dp = Dp.Unspecified,
    val incrementCornerRadius: Shape = AndesShapes.shape,
    val decrementCornerRadius: Shape = AndesShapes.shape,
    val incrementButtonSize: DpSize = DpSize.Unspecified,
    val decrementButtonSize: DpSize = DpSize.Unspecified,
    val valueSize: DpSize = DpSize.Unspecified,
    val inputSize: DpSize = DpSize.Unspecified,
    val incrementIconSize: Dp = Dp.Unspecified,
    val decrementIconSize: Dp = Dp.Unspecified,
    val valueHorizontalPadding: Dp = Dp.Unspecified,
    val valueVerticalPadding: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val progressSize: AndesProgressIndicatorCircularSize = AndesProgressIndicatorCircularSize.Default,
    val incrementButtonPadding: PaddingValues = InputStepperDefaults.ContentPadding,
    val decrementButtonPadding: PaddingValues = InputStepperDefaults.ContentPadding
) {

    // focusedBorderWidth is hashed after valueVerticalPadding
    override fun hashCode(): Int {
        // Folds each of the 23 constructor properties into the result with the usual
        // multiply-by-31 step, so two instances that are equal field by field always produce the
        // same number. Order only affects the numeric value: for two fields a and b the result is
        // 31 * a + b, so swapping them changes the hash but not which instances are equal. A
        // property added to the constructor but left out here still keeps hashes consistent with
        // equals, but instances that differ only in that property would then share a hash.
        var result = labelTextStyle.hashCode()
        result = 31 * result + valueTextStyle.hashCode()
        result = 31 * result + placeHolderTextStyle.hashCode()
        result = 31 * result + complementaryTextStyle.hashCode()
        result = 31 * result + labelSpacing.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + stepperSpacing.hashCode()
        result = 31 * result + incrementCornerRadius.hashCode()
        result = 31 * result + decrementCornerRadius.hashCode()
        result = 31 * result + incrementButtonSize.hashCode()
        result = 31 * result + decrementButtonSize.hashCode()
        result = 31 * result + valueSize.hashCode()
        result = 31 * result + inputSize.hashCode()
        result = 31 * result + incrementIconSize.hashCode()
        result = 31 * result + decrementIconSize.hashCode()
        result = 31 * result + valueHorizontalPadding.hashCode()
        result = 31 * result + valueVerticalPadding.hashCode()
        result = 31 * result + focusedBorderWidth.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + progressSize.hashCode()
        result = 31 * result + incrementButtonPadding.hashCode()
        result = 31 * result + decrementButtonPadding.hashCode()
        // The repeated multiplication can overflow Int and wrap around silently, which is harmless
        // for a hash value.
        return result
    }

    /**
     * Preset builders. Each call constructs a fresh instance from the current theme tokens rather
     * than returning a cached one.
     */
    companion object {

        @Composable
        fun small(): InputStepperSize = with(AndesTheme) {
            // Every text style is text.small.regular, and almost every spacing, including both
            // icon sizes, uses spacing.inner.small. The buttons use the small button width and
            // height, and the value and input boxes use the small field width and height. The
            // outer shape uses radius.field.small, the buttons use radius.small, and the progress
            // indicator uses its xSmall preset. Both button paddings are built explicitly with
            // inner.small on all four sides instead of falling back to
            // InputStepperDefaults.ContentPadding.
            InputStepperSize(
                labelTextStyle = typography.text.small.regular,
                valueTextStyle = typography.text.small.regular,
                placeHolderTextStyle = typography.text.small.regular,
                complementaryTextStyle = typography.text.small.regular,
                labelSpacing = spacing.inner.small,
                borderWidth = borders.width.regular,
                focusedBorderWidth = borders.width.thick,
                cornerRadius = RoundedCornerShape(borders.radius.field.small),
                stepperSpacing = spacing.outer.small,
                incrementCornerRadius = RoundedCornerShape(borders.radius.small),
                decrementCornerRadius = RoundedCornerShape(borders.radius.small),
                incrementButtonSize = DpSize(sizes.width.button.small, sizes.height.button.small),
                decrementButtonSize = DpSize(sizes.width.button.small, sizes.height.button.small),
                valueSize = DpSize(sizes.width.field.small, sizes.height.field.small),
                inputSize = DpSize(sizes.width.field.small, sizes.height.field.small),
                incrementIconSize = spacing.inner.small,
                decrementIconSize = spacing.inner.small,
                valueHorizontalPadding = spacing.inner.small,
                valueVerticalPadding = spacing.inner.small,
                iconSpacing = spacing.inner.small,
                progressSize = AndesProgressIndicatorCircularSize.xSmall(),
                incrementButtonPadding = PaddingValues(
                    start = spacing.inner.small,
                    end = spacing.inner.small,
                    top = spacing.inner.small,
                    bottom = spacing.inner.small
                ),
                decrementButtonPadding = PaddingValues(
                    start = spacing.inner.small,
                    end = spacing.inner.small,
                    top = spacing.inner.small,
                    bottom = spacing.inner.small
                )
            )
        }

        /**
         * Compared with small, this swaps in large text, field.large corners, medium buttons
         * and larger inner spacing. It keeps the same border widths, stepperSpacing, iconSpacing
         * and button padding.
         */
        @Composable
        fun large(): InputStepperSize = with(AndesTheme) {
            // valueSize and inputSize use sizes.width.control.small for both width and height, so
            // those boxes are square. Icons and value padding use spacing.inner.large, while the
            // button padding stays at inner.small.
            InputStepperSize(
                labelTextStyle = typography.text.large.regular,
                valueTextStyle = typography.text.large.regular,
                placeHolderTextStyle = typography.text.large.regular,
                complementaryTextStyle = typography.text.large.regular,
                labelSpacing = spacing.inner.medium,
                borderWidth = borders.width.regular,
                focusedBorderWidth = borders.width.thick,
                cornerRadius = RoundedCornerShape(borders.radius.field.large),
                stepperSpacing = spacing.outer.small,
                incrementCornerRadius = RoundedCornerShape(borders.radius.field.small),
                decrementCornerRadius = RoundedCornerShape(borders.radius.field.small),
                incrementButtonSize = DpSize(sizes.width.button.medium, sizes.height.button.medium),
                decrementButtonSize = DpSize(sizes.width.button.medium, sizes.height.button.medium),
                valueSize = DpSize(sizes.width.control.small, sizes.width.control.small),
                inputSize = DpSize(sizes.width.control.small, sizes.width.control.small),
                incrementIconSize = spacing.inner.large,
                decrementIconSize = spacing.inner.large,
                valueHorizontalPadding = spacing.inner.large,
                valueVerticalPadding = spacing.inner.large,
                iconSpacing = spacing.inner.small,
                progressSize = AndesProgressIndicatorCircularSize.small(),
                incrementButtonPadding = PaddingValues(
                    start = spacing.inner.small,
                    end = spacing.inner.small,
                    top = spacing.inner.small,
                    bottom = spacing.inner.small
                ),
                decrementButtonPadding = PaddingValues(
                    start = spacing.inner.small,
                    end = spacing.inner.small,
                    top = spacing.inner.small,
                    bottom = spacing.inner.small
                )
            )
        }
    }
}
