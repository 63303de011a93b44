package com.quanerex.android.andes.components.radiobuttongroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * [AndesRadioButtonGroupStyle] is the class that contains all the possible attributes that
 * can be applied to an [AndesRadioButtonGroup].
 *
 * @property selectedColor the color being applied when selected
 * @property unselectedColor the color being applied when unselected
 * @property size the [AndesRadioButtonGroupSize] parameters to be apply
 */
class AndesRadioButtonGroupStyle private constructor(
    val selectedColor: Color,
    val unselectedColor: Color,
    val size: AndesRadioButtonGroupSize
) : Mapper<AndesRadioButtonGroupStyle> {

    /**
     * Both colors start as Color.Unspecified, so a style built here carries only paddings. When it
     * is the argument of map, its specified paddings win and both colors come from the receiver.
     */
    constructor(
        paddingStart: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified
    ) : this(
        Color.Unspecified,
        Color.Unspecified,
        AndesRadioButtonGroupSize(paddingStart, paddingTop, paddingEnd, paddingBottom)
    )

    /**
     * Reads AndesTheme, so it is only callable in composition. It gives a concrete value for every
     * field, which makes it a suitable receiver for map.
     */
    companion object {

        /**
         * defaults attributes for the [AndesRadioButtonGroupStyle]
         */
        @Composable
        internal fun default(): AndesRadioButtonGroupStyle = AndesRadioButtonGroupStyle(
            selectedColor = AndesTheme.colors.selection.selected,
            unselectedColor = AndesTheme.colors.selection.unselected,
            size = AndesRadioButtonGroupSize.default()
        )
    }

    /**
     * Mark two different [AndesRadioButtonGroupStyle] styles to be mixed, the class that calls this method must be
     * the one with the desired unspecified (when necessary)
     *
     * @param other another style to compare with
     * @return a new [AndesRadioButtonGroup] with the result fo the style that applies.
     */
    override fun map(other: Mapper<AndesRadioButtonGroupStyle>): AndesRadioButtonGroupStyle {
        // Any other Mapper makes this cast throw ClassCastException.
        other as AndesRadioButtonGroupStyle
        // Values specified in other win, and each unspecified one falls back to this style's
        // value. For example, default().map(AndesRadioButtonGroupStyle(paddingStart = 8.dp)) keeps
        // both theme colors and the base top, end and bottom paddings, with start set to 8.dp.
        return AndesRadioButtonGroupStyle(
            selectedColor = other.selectedColor.takeOrElse { this@AndesRadioButtonGroupStyle.selectedColor },
            unselectedColor = other
                .unselectedColor
                .takeOrElse { this@AndesRadioButtonGroupStyle.unselectedColor },
            size = with(this@AndesRadioButtonGroupStyle.size) {
                // Inside with, bare names such as paddingStart refer to this style's size, not to
                // other's.
                AndesRadioButtonGroupSize(
                    paddingStart = other.size.paddingStart.takeOrElse { paddingStart },
                    paddingTop = other.size.paddingTop.takeOrElse { paddingTop },
                    paddingEnd = other.size.paddingEnd.takeOrElse { paddingEnd },
                    paddingBottom = other.size.paddingBottom.takeOrElse { paddingBottom }
                )
            }
        )
    }

    /**
     * Compares two AndesRadioButtonGroupStyle objects to see if they are the same.
     *
     * @param other another AndesRadioButtonGroup to compare with
     * @return true if two AndesRadioButtonGroup objects are the same
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AndesRadioButtonGroupStyle) return false

        // Compares the two colors and leaves the padding comparison to
        // AndesRadioButtonGroupSize.equals.
        if (selectedColor != other.selectedColor) return false
        if (unselectedColor != other.unselectedColor) return false
        if (size != other.size) return false

        return true
    }

    /**
     * [hashCode] so data structures relies on [hashCode] to differentiate the state of objects can work properly.
     *
     * @return [Int] with the hashCode of the object
     */
    override fun hashCode(): Int {
        // Combines the same three fields as equals, in the same order, so equal styles always hash
        // alike.
        var result = selectedColor.hashCode()
        result = 31 * result + unselectedColor.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
