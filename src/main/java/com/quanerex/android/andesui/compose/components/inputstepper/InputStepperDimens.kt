/*
 * Fixed sizes, spacings and text styles for the input stepper, kept in one internal object so
 * every part reads the same constants.
 */
package com.quanerex.android.andesui.compose.components.inputstepper

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles

// Dimens
internal object InputStepperDimens {
    val touchTargetSize = 48.dp
    val iconPadding = 6.dp

    val spacingSmall = 4.dp
    val spacingMedium = 6.dp

    val largeSpacing = 12.dp

    val borderWidth = 2.dp

    val iconContainerSize = 12.dp

    val paddingHorizontal = 6.dp
    val paddingVertical = 6.dp
    val cornerRadius = 4.dp

    val strokeWidth = 1.dp

    /**
     * This is 1f, so when used as an alpha it leaves disabled content fully opaque.
     */
    val disabledAlpha = 1f

    val counterPaddingStart = 4.dp
    val counterPaddingEnd = 4.dp

    val inputWidthStart = 20.dp
    // InputStepper specific dimens
    val innerSpacing = 4.dp
    val labelTopSpacing = 2.dp

    val inputHeight: Dp = 40.dp
    val iconButtonSize: Dp = 32.dp

    val stepperHeight: Dp = 40.dp
    val stepperButtonSize: Dp = 32.dp

    val valueTextStyle: TextStyle = TypographyStyles.bodyMedium

    val focusStrokeWidth = 3.dp
    val labelSpacing = 4.dp
    val labelTextStyle: TextStyle = TypographyStyles.bodySmall
    /**
     * Uses the small body style with the font size set to 13.sp; every other attribute comes from
     * labelTextStyle.
     */
    val hintTextStyle: TextStyle = labelTextStyle.copy(fontSize = 13.sp)
    val disabledTextStyle: TextStyle = valueTextStyle
    /**
     * This chains through disabledTextStyle back to valueTextStyle, so the read-only, disabled and
     * value styles are the same style.
     */
    val readOnlyTextStyle: TextStyle = disabledTextStyle
}
