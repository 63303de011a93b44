/*
 * Describes an input stepper's dimensions and text styles as one AndesInputStepperSize value, and
 * layers such descriptions on top of each other. A style is built either from a ready size or from
 * named parameters that default to unspecified values, so a caller fills in only the fields it
 * wants to override. merge combines two styles field by field, and the argument wins wherever it
 * specifies a value. Equality and hashing depend only on the wrapped size, so a style can be
 * compared with a provided one. DEFAULT assigns every field from InputStepperDimens to act as a
 * base.
 */
package com.quanerex.android.andesui.compose.components.inputstepper

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Holds all visual settings in the single size property; merge builds a new instance instead of
 * changing this one, and equals and hashCode read only size.
 */
class InputStepperStyle(val size: AndesInputStepperSize) {
    /**
     * Every dimension defaults to Dp.Unspecified and every text style to TextStyle.Default, so
     * merging a style built here overrides only the arguments actually passed. placeholderStyle is
     * stored as hintStyle. fontScale defaults to 0f, not NaN, which matters because merge copies
     * fontScale without checking it.
     */
    constructor(
        height: Dp = Dp.Unspecified,
        buttonSize: Dp = Dp.Unspecified,
        containerSize: Dp = Dp.Unspecified,
        buttonIconSize: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        fontScale: Float = 0f,
        iconSpacing: Dp = Dp.Unspecified,
        complementaryStyle: TextStyle = TextStyle.Default,
        placeholderStyle: TextStyle = TextStyle.Default,
        labelStyle: TextStyle = TextStyle.Default,
        valueStyle: TextStyle = TextStyle.Default,
        helperStyle: TextStyle = TextStyle.Default,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        focusBorderWidth: Dp = Dp.Unspecified,
        innerBorderWidth: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        buttonPadding: Dp = Dp.Unspecified,
        horizontalGap: Dp = Dp.Unspecified,
        minWidth: Dp = Dp.Unspecified,
        textSpacing: Dp = Dp.Unspecified,
        textPadding: Dp = Dp.Unspecified,
        verticalGap: Dp = Dp.Unspecified,
        strokeWidth: Dp = Dp.Unspecified,
    ) : this(
        size = AndesInputStepperSize(
            height = height,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            paddingStart = paddingStart,
            valueStyle = valueStyle,
            hintStyle = placeholderStyle,
            iconSpacing = iconSpacing,
            borderWidth = borderWidth,
            labelStyle = labelStyle,
            complementaryStyle = complementaryStyle,
            helperStyle = helperStyle,
            cornerRadius = cornerRadius,
            horizontalPadding = horizontalPadding,
            labelSpacing = labelSpacing,
            focusBorderWidth = focusBorderWidth,
            innerBorderWidth = innerBorderWidth,
            buttonPadding = buttonPadding,
            buttonSize = buttonSize,
            buttonIconSize = buttonIconSize,
            fontScale = fontScale,
            containerSize = containerSize,
            iconSize = iconSize,
            textSpacing = textSpacing,
            textPadding = textPadding,
            verticalGap = verticalGap,
            horizontalGap = horizontalGap,
            minWidth = minWidth,
            strokeWidth = strokeWidth,
        ),
    )

    /**
     * Returns a style whose dimensions are taken from [other] unless they are unspecified (NaN),
     * in which case this style's values are kept; text styles are merged.
     */
    fun merge(other: InputStepperStyle): InputStepperStyle {
        // Dimensions come from other (the overriding side) unless unspecified, and fall back to
        // this style's stepperSize.
        val otherStepperSize = other.size
        val stepperSize = size
        // Builds a fresh style and leaves both inputs unchanged. The text styles (value, hint,
        // label, helper, complementary) use TextStyle.merge with other's style as the argument, so
        // attributes other specifies replace this style's and the rest are kept.
        return InputStepperStyle(
            size = AndesInputStepperSize(
                height = if (otherStepperSize.height.value.isNaN()) {
                    // Dp.Unspecified stores NaN, so this branch keeps the existing height when
                    // other left it unset. For example, this = 48.dp and other = Unspecified gives
                    // 48.dp.
                    stepperSize.height
                } else {
                    // Any specified value from other wins, including 0.dp. For example, this =
                    // 48.dp and other = 40.dp gives 40.dp.
                    otherStepperSize.height
                },
                paddingTop = if (otherStepperSize.paddingTop.value.isNaN()) {
                    stepperSize.paddingTop
                } else {
                    otherStepperSize.paddingTop
                },
                paddingBottom = if (otherStepperSize.paddingBottom.value.isNaN()) {
                    stepperSize.paddingBottom
                } else {
                    otherStepperSize.paddingBottom
                },
                paddingStart = if (otherStepperSize.paddingStart.value.isNaN()) {
                    stepperSize.paddingStart
                } else {
                    otherStepperSize.paddingStart
                },
                valueStyle = stepperSize.valueStyle.merge(otherStepperSize.valueStyle),
                horizontalPadding = if (otherStepperSize.horizontalPadding.value.isNaN()) {
                    // The same NaN test is repeated for each remaining Dp field, so the fallback
                    // applies to each dimension on its own and not to the style as a whole.
                    stepperSize.horizontalPadding
                } else {
                    otherStepperSize.horizontalPadding
                },
                helperStyle = stepperSize.helperStyle.merge(otherStepperSize.helperStyle),
                labelStyle = stepperSize.labelStyle.merge(otherStepperSize.labelStyle),
                iconSpacing = if (otherStepperSize.iconSpacing.value.isNaN()) {
                    stepperSize.iconSpacing
                } else {
                    otherStepperSize.iconSpacing
                },
                complementaryStyle = stepperSize.complementaryStyle.merge(otherStepperSize.complementaryStyle),
                cornerRadius = if (otherStepperSize.cornerRadius.value.isNaN()) {
                    stepperSize.cornerRadius
                } else {
                    otherStepperSize.cornerRadius
                },
                labelSpacing = if (otherStepperSize.labelSpacing.value.isNaN()) {
                    stepperSize.labelSpacing
                } else {
                    otherStepperSize.labelSpacing
                },
                focusBorderWidth = if (otherStepperSize.focusBorderWidth.value.isNaN()) {
                    stepperSize.focusBorderWidth
                } else {
                    otherStepperSize.focusBorderWidth
                },
                innerBorderWidth = if (otherStepperSize.innerBorderWidth.value.isNaN()) {
                    stepperSize.innerBorderWidth
                } else {
                    otherStepperSize.innerBorderWidth
                },
                buttonPadding = if (otherStepperSize.buttonPadding.value.isNaN()) {
                    stepperSize.buttonPadding
                } else {
                    otherStepperSize.buttonPadding
                },
                buttonSize = if (otherStepperSize.buttonSize.value.isNaN()) {
                    // If other sets only buttonSize, this is the only field whose result differs
                    // from this style's.
                    stepperSize.buttonSize
                } else {
                    otherStepperSize.buttonSize
                },
                iconSize = if (otherStepperSize.iconSize.value.isNaN()) {
                    stepperSize.iconSize
                } else {
                    otherStepperSize.iconSize
                },
                containerSize = if (otherStepperSize.containerSize.value.isNaN()) {
                    stepperSize.containerSize
                } else {
                    otherStepperSize.containerSize
                },
                buttonIconSize = if (otherStepperSize.buttonIconSize.value.isNaN()) {
                    stepperSize.buttonIconSize
                } else {
                    otherStepperSize.buttonIconSize
                },
                fontScale = otherStepperSize.fontScale,
                textSpacing = if (otherStepperSize.textSpacing.value.isNaN()) {
                    // fontScale, set just above without the NaN test, always comes from other. A
                    // style built with the secondary constructor's 0f default therefore replaces
                    // this style's fontScale with 0f.
                    stepperSize.textSpacing
                } else {
                    otherStepperSize.textSpacing
                },
                textPadding = if (otherStepperSize.textPadding.value.isNaN()) {
                    stepperSize.textPadding
                } else {
                    otherStepperSize.textPadding
                },
                verticalGap = if (otherStepperSize.verticalGap.value.isNaN()) {
                    stepperSize.verticalGap
                } else {
                    otherStepperSize.verticalGap
                },
                horizontalGap = if (otherStepperSize.horizontalGap.value.isNaN()) {
                    stepperSize.horizontalGap
                } else {
                    otherStepperSize.horizontalGap
                },
                minWidth = if (otherStepperSize.minWidth.value.isNaN()) {
                    stepperSize.minWidth
                } else {
                    otherStepperSize.minWidth
                },
                borderWidth = if (otherStepperSize.borderWidth.value.isNaN()) {
                    stepperSize.borderWidth
                } else {
                    otherStepperSize.borderWidth
                },
                hintStyle = stepperSize.hintStyle.merge(otherStepperSize.hintStyle),
                strokeWidth = if (otherStepperSize.strokeWidth.value.isNaN()) {
                    // When both sides leave strokeWidth unspecified, the result is still
                    // Dp.Unspecified. Merging never fills in a value that neither style had.
                    stepperSize.strokeWidth
                } else {
                    otherStepperSize.strokeWidth
                },
            ),
        )
    }

    /**
     * Two styles are equal exactly when their sizes are equal by AndesInputStepperSize's own
     * equals. mergeStyle relies on this to tell whether a style is the one provided by
     * LocalInputStepperConfig.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also returns false for null, so the cast to InputStepperStyle on the next
        // lines is smart and needs no explicit cast.
        if (other !is InputStepperStyle) return false
        val otherStepperSize: AndesInputStepperSize = other.size
        return size == otherStepperSize
    }

    /**
     * Derived from size alone, matching equals, so equal styles give equal hashes when used as
     * keys or in sets.
     */
    override fun hashCode(): Int = size.hashCode()

    companion object {
        // Base style in which every field is assigned from an InputStepperDimens value. Being
        // internal, it is visible only inside this module.
        internal val DEFAULT = InputStepperStyle(
            size = AndesInputStepperSize(
                height = InputStepperDimens.touchTargetSize,
                paddingTop = InputStepperDimens.inputHeight,
                paddingBottom = InputStepperDimens.stepperHeight,
                paddingStart = InputStepperDimens.iconButtonSize,
                valueStyle = InputStepperDimens.stepperButtonSize,
                hintStyle = InputStepperDimens.disabledAlpha,
                iconSpacing = InputStepperDimens.iconPadding,
                complementaryStyle = InputStepperDimens.disabledTextStyle,
                labelStyle = InputStepperDimens.valueTextStyle,
                cornerRadius = InputStepperDimens.labelTextStyle,
                helperStyle = InputStepperDimens.readOnlyTextStyle,
                horizontalPadding = InputStepperDimens.hintTextStyle,
                labelSpacing = InputStepperDimens.innerSpacing,
                focusBorderWidth = InputStepperDimens.counterPaddingStart,
                innerBorderWidth = InputStepperDimens.counterPaddingEnd,
                buttonPadding = InputStepperDimens.inputWidthStart,
                buttonSize = InputStepperDimens.iconContainerSize,
                iconSize = InputStepperDimens.borderWidth,
                borderWidth = InputStepperDimens.labelTopSpacing,
                textSpacing = InputStepperDimens.strokeWidth,
                containerSize = InputStepperDimens.cornerRadius,
                buttonIconSize = InputStepperDimens.labelSpacing,
                minWidth = InputStepperDimens.spacingMedium,
                horizontalGap = InputStepperDimens.largeSpacing,
                fontScale = InputStepperDimens.paddingHorizontal,
                textPadding = InputStepperDimens.paddingVertical,
                verticalGap = InputStepperDimens.spacingSmall,
                strokeWidth = InputStepperDimens.focusStrokeWidth,
            ),
        )
    }
}
