/*
 * Describes how a pagination control is sized and colored, bundling a size group, a color group, a
 * text-field style and two icon-button styles. Callers build one either from those groups directly
 * or through the flat secondary constructor, whose Dp and Color parameters default to unspecified.
 * map layers another style over this one field by field: unspecified Dp and Color values in the
 * overlay fall back to this style, text styles and button sizes are merged, and the nested styles
 * use their own interpolate or map. The companion supplies a plain Default and a composable
 * default() built from the large size.
 */
package com.quanerex.android.andes.components.pagination

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.textfield.AndesTextFieldStyle

/**
 * Represents the styling of a AndesPagination component.
 *
 * @param size of the AndesPagination.
 * @param color of the AndesPagination.
 * @param textFieldStyle of the AndesPaginationTextField.
 * @param incrementIconButtonStyle of the increment [com.quanerex.android.andes.components.button.AndesIconButton].
 * @param decrementIconButtonStyle of the decrement [com.quanerex.android.andes.components.button.AndesIconButton].
 */
data class AndesPaginationStyle(
    val size: AndesPaginationSize,
    val color: AndesPaginationColor,
    val textFieldStyle: AndesTextFieldStyle = AndesTextFieldStyle.Default,
    val incrementIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    val decrementIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
) : Mapper<AndesPaginationStyle> {

    /**
     * Creates a new AndesPaginationStyle by interpolating, merging them in the following order [size], [color],
     * [textFieldStyle], [incrementIconButtonStyle], [decrementIconButtonStyle].
     *
     * Dp properties of [other] that are unspecified (NaN) and colors of [other] equal to [Color.Unspecified]
     * keep the values of this style; text styles, button sizes and nested styles are merged.
     *
     * @param other [AndesPaginationStyle] to override properties with.
     * @return [AndesPaginationStyle] style surcharged.
     */
    override fun map(other: Mapper<AndesPaginationStyle>): AndesPaginationStyle {
        // The unchecked cast means other must really be an AndesPaginationStyle; any other Mapper
        // implementation makes this throw ClassCastException.
        val otherStyle = other as AndesPaginationStyle

        // Dp.Unspecified wraps Float.NaN, and NaN never equals itself, so the checks use isNaN()
        // rather than ==. For example, with this topPadding at 8.dp, an overlay topPadding of
        // Dp.Unspecified keeps 8.dp, while an overlay of 12.dp yields 12.dp.
        val interpolatedSize = AndesPaginationSize(
            topPadding = if (otherStyle.size.topPadding.value.isNaN()) size.topPadding else otherStyle.size.topPadding,
            bottomPadding = if (otherStyle.size.bottomPadding.value.isNaN()) size.bottomPadding else otherStyle.size.bottomPadding,
            leftPadding = if (otherStyle.size.leftPadding.value.isNaN()) size.leftPadding else otherStyle.size.leftPadding,
            rightPadding = if (otherStyle.size.rightPadding.value.isNaN()) size.rightPadding else otherStyle.size.rightPadding,
            iconSpacing = if (otherStyle.size.iconSpacing.value.isNaN()) size.iconSpacing else otherStyle.size.iconSpacing,
            firstTextStyle = size.firstTextStyle.merge(otherStyle.size.firstTextStyle),
            textFieldStyle = size.textFieldStyle.merge(otherStyle.size.textFieldStyle),
            secondTextStyle = size.secondTextStyle.merge(otherStyle.size.secondTextStyle),
            numberTextStyle = size.numberTextStyle.merge(otherStyle.size.numberTextStyle),
            decrementButtonSize = size.decrementButtonSize.merge(otherStyle.size.decrementButtonSize),
            incrementButtonSize = size.incrementButtonSize.merge(otherStyle.size.incrementButtonSize),
            textFieldWidth = if (otherStyle.size.textFieldWidth.value.isNaN()) size.textFieldWidth else otherStyle.size.textFieldWidth,
            textFieldHeight = if (otherStyle.size.textFieldHeight.value.isNaN()) size.textFieldHeight else otherStyle.size.textFieldHeight,
            borderWidth = if (otherStyle.size.borderWidth.value.isNaN()) size.borderWidth else otherStyle.size.borderWidth,
            borderRadius = if (otherStyle.size.borderRadius.value.isNaN()) size.borderRadius else otherStyle.size.borderRadius,
            focusBorderWidth = if (otherStyle.size.focusBorderWidth.value.isNaN()) size.focusBorderWidth else otherStyle.size.focusBorderWidth,
        )

        // Color.Unspecified is a fixed value, so plain equality finds it. As a result, an overlay
        // cannot reset a color back to unspecified: passing Color.Unspecified always keeps this
        // style's color.
        val interpolatedColors = AndesPaginationColor(
            selectedColor = if (otherStyle.color.selectedColor == Color.Unspecified) color.selectedColor else otherStyle.color.selectedColor,
            selectedTextColor = if (otherStyle.color.selectedTextColor == Color.Unspecified) color.selectedTextColor else otherStyle.color.selectedTextColor,
            unselectedColor = if (otherStyle.color.unselectedColor == Color.Unspecified) color.unselectedColor else otherStyle.color.unselectedColor,
            unselectedTextColor = if (otherStyle.color.unselectedTextColor == Color.Unspecified) color.unselectedTextColor else otherStyle.color.unselectedTextColor,
            disabledColor = if (otherStyle.color.disabledColor == Color.Unspecified) color.disabledColor else otherStyle.color.disabledColor,
            borderColor = if (otherStyle.color.borderColor == Color.Unspecified) color.borderColor else otherStyle.color.borderColor,
            pressedColor = if (otherStyle.color.pressedColor == Color.Unspecified) color.pressedColor else otherStyle.color.pressedColor,
        )

        // The arguments are positional and follow the primary constructor's order: size, color,
        // text field, increment button, decrement button. Swapping the last two would silently
        // cross the button styles. The text-field style goes through interpolate, while both
        // button styles go through map.
        return AndesPaginationStyle(
            interpolatedSize,
            interpolatedColors,
            this.textFieldStyle.interpolate(otherStyle.textFieldStyle),
            this.incrementIconButtonStyle.map(otherStyle.incrementIconButtonStyle),
            this.decrementIconButtonStyle.map(otherStyle.decrementIconButtonStyle),
        )
    }

    /**
     * Flattens the common size and color fields into one parameter list. Because the primary
     * constructor requires size and color, a call with no arguments resolves here. Any parameter
     * that is left out stays Unspecified or Default, so when the result is later used as the
     * overlay in map, those fields keep the base style's values.
     */
    constructor(
        topPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        leftPadding: Dp = Dp.Unspecified,
        rightPadding: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        firstTextTextStyle: AndesTextStyle = AndesTextStyle.Default,
        secondTextTextStyle: AndesTextStyle = AndesTextStyle.Default,
        numberTextStyle: AndesTextStyle = AndesTextStyle.Default,
        textFieldWidth: Dp = Dp.Unspecified,
        textFieldHeight: Dp = Dp.Unspecified,
        selectedColor: Color = Color.Unspecified,
        selectedTextColor: Color = Color.Unspecified,
        unselectedColor: Color = Color.Unspecified,
        textFieldStyle: AndesTextFieldStyle = AndesTextFieldStyle.Default,
        decrementButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        incrementButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    ) : this(
        size = AndesPaginationSize(
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            leftPadding = leftPadding,
            rightPadding = rightPadding,
            iconSpacing = iconSpacing,
            firstTextStyle = firstTextTextStyle,
            secondTextStyle = secondTextTextStyle,
            numberTextStyle = numberTextStyle,
            textFieldWidth = textFieldWidth,
            textFieldHeight = textFieldHeight,
        ),
        color = AndesPaginationColor(
            selectedColor = selectedColor,
            selectedTextColor = selectedTextColor,
            unselectedColor = unselectedColor,
        ),
        textFieldStyle = textFieldStyle,
        incrementIconButtonStyle = incrementButtonStyle,
        decrementIconButtonStyle = decrementButtonStyle,
    )

    companion object {
        // Built without composition, so it can be used outside composable code.
        internal val Default = AndesPaginationStyle(AndesPaginationSize.Default, AndesPaginationColor.Default)

        // Because it is @Composable, it can only be called during composition; it uses the large
        // size and the composable default colors.
        @Composable
        internal fun default() = AndesPaginationStyle(
            size = AndesPaginationSize.large(),
            color = AndesPaginationColor.default(),
        )
    }
}
