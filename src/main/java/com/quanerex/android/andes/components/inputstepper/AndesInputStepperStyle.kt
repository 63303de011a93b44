package com.quanerex.android.andes.components.inputstepper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This is used to style an [AndesInputStepper] component. The style consists of different
 * options, like size and colors.
 *
 * @class AndesInputStepperStyle constructor
 * @property size The size of the component.
 * @property color The color of the component.
 * @property incrementIconButtonStyle The style of the increment icon button.
 * @property decrementIconButtonStyle The style of the decrement icon button.
 * @property loadingStyle The style of the circular progress indicator.
 * Indicates the style of the loading indicator.
 */
@Suppress("LongParameterList")
public class AndesInputStepperStyle(
    internal val size: InputStepperSize,
    internal val color: AndesInputStepperColor,
    internal val decrementIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    internal val incrementIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    internal val loadingStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default,
) : Mapper<AndesInputStepperStyle> {

    /**
     * Builds a style from single size and color values; every value left out stays unspecified.
     *
     * @param labelSpacing specifies the spacing of the label.
     * @param borderWidth specifies the width of the border of the component.
     * @param focusedBorderWidth specifies the width of the border when the component is focused.
     * @param cornerRadius specifies the radius for the border corners
     * @param stepperSpacing specifies the spacing between the button and the rectangle containing the value
     * @param incrementIconSize specifies the size of the increment icon.
     * @param decrementIconSize specifies the size of the decrement icon.
     * @param valueHorizontalPadding specifies the horizontal padding of the value text.
     * @param valueVerticalPadding specifies the vertical padding of the value text.
     * @param iconSpacing specifies the spacing between the icon and the value text.
     * @param backgroundColor specifies the background color of the component.
     * @param borderColor specifies the border color of the component.
     * @param focusColor specifies the color used when the component is focused.
     * @param incrementIconButtonStyle style of the increment icon button.
     * @param decrementIconButtonStyle style of the decrement icon button.
     * @param loadingStyle style of the circular progress indicator.
     */
    @Suppress("LongParameterList")
    private constructor(
        labelSpacing: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        focusedBorderWidth: Dp = Dp.Unspecified,
        cornerRadius: Shape = AndesShapes.None,
        stepperSpacing: Dp = Dp.Unspecified,
        incrementIconSize: Dp = Dp.Unspecified,
        decrementIconSize: Dp = Dp.Unspecified,
        valueHorizontalPadding: Dp = Dp.Unspecified,
        valueVerticalPadding: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,

        backgroundColor: AndesColorConfig = AndesColorConfig.Default,
        borderColor: AndesColorConfig = AndesColorConfig.Default,
        focusColor: Color = Color.Unspecified,

        incrementIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        decrementIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        loadingStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default,
    ) : this(
        InputStepperSize(
            labelSpacing = labelSpacing,
            borderWidth = borderWidth,
            focusedBorderWidth = focusedBorderWidth,
            cornerRadius = cornerRadius,
            stepperSpacing = stepperSpacing,
            incrementIconSize = incrementIconSize,
            decrementIconSize = decrementIconSize,
            valueHorizontalPadding = valueHorizontalPadding,
            valueVerticalPadding = valueVerticalPadding,
            iconSpacing = iconSpacing,
        ),
        AndesInputStepperColor(
            borderColor = borderColor,
            focusColor = focusColor,
            backgroundColor = backgroundColor,
        ),
        decrementIconButtonStyle,
        incrementIconButtonStyle,
        loadingStyle,
    )

    /**
     * Returns a new AndesInputStepperStyle that takes the specified values of the given style and
     * keeps the values of this style where the given style leaves them unspecified.
     *
     * @param other the style to merge with this one.
     * @return a new AndesInputStepperStyle with the merged properties.
     */
    override fun map(other: AndesInputStepperStyle): AndesInputStepperStyle {
        // The merge rule is that the given style wins wherever it holds a value, and this style
        // fills the gaps. For example, if this style has a border width of 1.dp and the given one
        // has Dp.Unspecified, the result is 1.dp; if the given one has 2.dp, the result is 2.dp.
        val otherSize = other.size
        val thisSize = this.size
        // The text styles and progress size use their own merge. Every
        // other field picks between the two sizes by testing the given one against its unspecified
        // marker.
        val newSize =
            InputStepperSize(
                labelTextStyle = thisSize.labelTextStyle.merge(otherSize.labelTextStyle),
                valueTextStyle = thisSize.valueTextStyle.merge(otherSize.valueTextStyle),
                placeHolderTextStyle = thisSize.placeHolderTextStyle.merge(otherSize.placeHolderTextStyle),
                complementaryTextStyle = thisSize.complementaryTextStyle.merge(otherSize.complementaryTextStyle),
                labelSpacing = if (otherSize.labelSpacing.value.isNaN()) {
                    // Dp.Unspecified is backed by NaN, so a spacing or width counts as unspecified
                    // when its value is NaN.
                    thisSize.labelSpacing
                } else {
                    otherSize.labelSpacing
                },
                borderWidth = if (otherSize.borderWidth.value.isNaN()) {
                    thisSize.borderWidth
                } else {
                    otherSize.borderWidth
                },
                focusedBorderWidth = if (otherSize.focusedBorderWidth.value.isNaN()) {
                    thisSize.focusedBorderWidth
                } else {
                    otherSize.focusedBorderWidth
                },
                cornerRadius = if (otherSize.cornerRadius == AndesShapes.None) {
                    // AndesShapes.None is the unspecified marker for shapes, so a given style that
                    // explicitly asks for no corner radius never overrides this style's shape.
                    thisSize.cornerRadius
                } else {
                    otherSize.cornerRadius
                },
                stepperSpacing = if (otherSize.stepperSpacing.value.isNaN()) {
                    thisSize.stepperSpacing
                } else {
                    otherSize.stepperSpacing
                },
                incrementCornerRadius = if (otherSize.incrementCornerRadius == AndesShapes.None) {
                    // The increment corner shape uses the same None marker, so an explicit None in
                    // the given style is ignored.
                    thisSize.incrementCornerRadius
                } else {
                    otherSize.incrementCornerRadius
                },
                decrementCornerRadius = if (otherSize.decrementCornerRadius == AndesShapes.None) {
                    thisSize.decrementCornerRadius
                } else {
                    otherSize.decrementCornerRadius
                },
                incrementButtonSize = if (otherSize.incrementButtonSize != DpSize.Unspecified) {
                    // For DpSize fields the test is written the other way round, but the rule is
                    // the same: the given size wins unless it equals DpSize.Unspecified.
                    otherSize.incrementButtonSize
                } else {
                    thisSize.incrementButtonSize
                },
                decrementButtonSize = if (otherSize.decrementButtonSize != DpSize.Unspecified) {
                    otherSize.decrementButtonSize
                } else {
                    thisSize.decrementButtonSize
                },
                valueSize = if (otherSize.valueSize != DpSize.Unspecified) {
                    otherSize.valueSize
                } else {
                    thisSize.valueSize
                },
                inputSize = if (otherSize.inputSize != DpSize.Unspecified) {
                    otherSize.inputSize
                } else {
                    thisSize.inputSize
                },
                incrementIconSize = if (otherSize.incrementIconSize.value.isNaN()) {
                    thisSize.incrementIconSize
                } else {
                    otherSize.incrementIconSize
                },
                decrementIconSize = if (otherSize.decrementIconSize.value.isNaN()) {
                    thisSize.decrementIconSize
                } else {
                    otherSize.decrementIconSize
                },
                valueHorizontalPadding = if (otherSize.valueHorizontalPadding.value.isNaN()) {
                    thisSize.valueHorizontalPadding
                } else {
                    otherSize.valueHorizontalPadding
                },
                valueVerticalPadding = if (otherSize.valueVerticalPadding.value.isNaN()) {
                    thisSize.valueVerticalPadding
                } else {
                    otherSize.valueVerticalPadding
                },
                iconSpacing = if (otherSize.iconSpacing.value.isNaN()) {
                    thisSize.iconSpacing
                } else {
                    otherSize.iconSpacing
                },
                progressSize = thisSize.progressSize.merge(otherSize.progressSize),
                incrementButtonPadding = if (otherSize.incrementButtonPadding == InputStepperDefaults.ContentPadding) {
                    // The default content padding acts as the marker here. A given style whose
                    // padding equals InputStepperDefaults.ContentPadding keeps this style's
                    // padding, even if this padding differs from the default.
                    thisSize.incrementButtonPadding
                } else {
                    otherSize.incrementButtonPadding
                },
                decrementButtonPadding = if (otherSize.decrementButtonPadding == InputStepperDefaults.ContentPadding) {
                    thisSize.decrementButtonPadding
                } else {
                    otherSize.decrementButtonPadding
                },
            )

        // Most colors are AndesColorConfig values merged by their own merge. The plain Color
        // fields, focus and disabled, fall back to this style's color only when the given one is
        // Color.Unspecified.
        val otherColor = other.color
        val thisColor = this.color
        val newColor =
            AndesInputStepperColor(
                borderColor = thisColor.borderColor.merge(otherColor.borderColor),
                focusColor = if (otherColor.focusColor == Color.Unspecified) thisColor.focusColor else otherColor.focusColor,
                incrementColor = thisColor.incrementColor.merge(otherColor.incrementColor),
                decrementColor = thisColor.decrementColor.merge(otherColor.decrementColor),
                incrementIconColor = thisColor.incrementIconColor.merge(otherColor.incrementIconColor),
                decrementIconColor = thisColor.decrementIconColor.merge(otherColor.decrementIconColor),
                complementaryTextColor = thisColor.complementaryTextColor.merge(otherColor.complementaryTextColor),
                valueTextColor = thisColor.valueTextColor.merge(otherColor.valueTextColor),
                labelTextColor = thisColor.labelTextColor.merge(otherColor.labelTextColor),
                disabledColor = if (otherColor.disabledColor == Color.Unspecified) thisColor.disabledColor else otherColor.disabledColor,
                backgroundColor = thisColor.backgroundColor.merge(otherColor.backgroundColor),
            )

        // The button and loading styles are not set through a marker here. They are combined
        // through their own map or mergeWith, with the given style passed as the argument.
        return AndesInputStepperStyle(
            size = newSize,
            color = newColor,
            decrementIconButtonStyle = decrementIconButtonStyle.map(other.decrementIconButtonStyle),
            incrementIconButtonStyle = incrementIconButtonStyle.map(other.incrementIconButtonStyle),
            loadingStyle = loadingStyle.mergeWith(other.loadingStyle),
        )
    }

    /**
     * Checks if a given object is equal to the current [AndesInputStepperStyle]
     *
     * @param other object to compare.
     * @return `true` if the objects are equal and `false` if not.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal to itself without comparing any properties.
        if (this === other) return true
        if (other !is AndesInputStepperStyle) return false

        // Two styles are equal only when all five properties match: size, color, both button
        // styles and the loading style.
        if (size != other.size) return false
        if (color != other.color) return false
        if (decrementIconButtonStyle != other.decrementIconButtonStyle) return false
        if (incrementIconButtonStyle != other.incrementIconButtonStyle) return false
        if (loadingStyle != other.loadingStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = (31 * result) + color.hashCode()
        result += decrementIconButtonStyle.hashCode()
        incrementIconButtonStyle.hashCode()
        loadingStyle.hashCode()
        return result
    }

    /**
     * Unspecified is built from the private constructor with every argument at its default. All Dp
     * values are Dp.Unspecified, shapes are AndesShapes.None and colors are Default or
     * Color.Unspecified, so every field holds the marker that map skips.
     */
    public companion object {
        // Style with every value left unspecified.
        private val Unspecified = AndesInputStepperStyle()

        @Composable
        internal fun default(): AndesInputStepperStyle {
            // The default style uses the large size and the default colors. The button and loading
            // styles keep their Default values.
            return AndesInputStepperStyle(
                size = InputStepperSize.large(),
                color = AndesInputStepperColor.default(),
            )
        }
    }
}
