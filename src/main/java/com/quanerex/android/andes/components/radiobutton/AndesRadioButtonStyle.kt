/*
 * Bundles a radio button's colors and sizes into one style value and layers such values on top of
 * each other. merge builds a new style field by field: a plain Color or Dp comes from the argument
 * when it is set and from the receiver otherwise, while AndesColorConfig and AndesTextStyle fields
 * defer to their own merge. The flat secondary constructor lets callers set a subset of fields.
 * The companion offers an all-unset Unspecified style and a theme-driven default() that must be
 * called inside composition.
 */
package com.quanerex.android.andes.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Both parts are required here; only the secondary constructor supplies defaults.
 */
data class AndesRadioButtonStyle(
    val color: AndesRadioButtonColor,
    val size: AndesRadioButtonSize,
) : Mapper<AndesRadioButtonStyle> {
    /**
     * Sets focusColor and pressedColor to Color.Unspecified and does not pass textColor,
     * disabledTextColor, textStyle, cornerRadius, checkedBorderWidth or errorBorderWidth. Those
     * come from the parameter defaults of AndesRadioButtonColor and AndesRadioButtonSize; for the
     * size part that means Dp.Unspecified, which merge treats as unset.
     */
    constructor(
        selectedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        unselectedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        errorBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        selectedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        unselectedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        errorBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        disabledBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        shadowColor: Color = Color.Unspecified,
        padding: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        checkmarkSize: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        innerSpacing: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        labelOffset: Dp = Dp.Unspecified,
        focusBorderWidth: Dp = Dp.Unspecified,
        focusSpacing: Dp = Dp.Unspecified,
        shadowElevation: Dp = Dp.Unspecified
    ) : this(
        AndesRadioButtonColor(
            selectedBackgroundColor = selectedBackgroundColor,
            unselectedBackgroundColor = unselectedBackgroundColor,
            selectedBorderColor = selectedBorderColor,
            unselectedBorderColor = unselectedBorderColor,
            errorBorderColor = errorBorderColor,
            errorBackgroundColor = errorBackgroundColor,
            disabledBackgroundColor = disabledBackgroundColor,
            focusColor = Color.Unspecified,
            pressedColor = Color.Unspecified,
            shadowColor = shadowColor
        ),
        AndesRadioButtonSize(
            padding = padding,
            borderWidth = borderWidth,
            checkmarkSize = checkmarkSize,
            iconSize = iconSize,
            innerSpacing = innerSpacing,
            labelSpacing = labelSpacing,
            labelOffset = labelOffset,
            focusBorderWidth = focusBorderWidth,
            focusSpacing = focusSpacing,
            shadowElevation = shadowElevation
        )
    )

    /**
     * Same result as merge, with the receiver as the base and other laid over it.
     */
    override fun map(other: AndesRadioButtonStyle): AndesRadioButtonStyle {
        return merge(other)
    }

    /**
     * Returns a new style and changes neither input. For the plain Color and Dp fields, chaining
     * a.merge(b).merge(c) lets c win over b wherever c sets a value, and b over a likewise.
     */
    fun merge(other: AndesRadioButtonStyle): AndesRadioButtonStyle {
        // Inside run, bare names such as focusColor refer to the receiver's color, while
        // other.color is the override.
        val color: AndesRadioButtonColor = color.run {
            AndesRadioButtonColor(
                selectedBackgroundColor = selectedBackgroundColor.merge(
                    other.color.selectedBackgroundColor
                ),
                unselectedBackgroundColor = unselectedBackgroundColor.merge(
                    other.color.unselectedBackgroundColor
                ),
                errorBackgroundColor = errorBackgroundColor.merge(
                    other.color.errorBackgroundColor
                ),
                selectedBorderColor = selectedBorderColor.merge(other.color.selectedBorderColor),
                unselectedBorderColor = unselectedBorderColor.merge(
                    other.color.unselectedBorderColor
                ),
                errorBorderColor = errorBorderColor.merge(other.color.errorBorderColor),
                disabledBackgroundColor = disabledBackgroundColor.merge(
                    other.color.disabledBackgroundColor
                ),
                focusColor = if (other.color.focusColor == Color.Unspecified) {
                    // Reached when other leaves this color as Color.Unspecified, so the receiver's
                    // value stays.
                    focusColor
                } else {
                    other.color.focusColor
                },
                pressedColor = if (other.color.pressedColor == Color.Unspecified) {
                    pressedColor
                } else {
                    other.color.pressedColor
                },
                shadowColor = if (other.color.shadowColor == Color.Unspecified) {
                    shadowColor
                } else {
                    other.color.shadowColor
                },
                textColor = if (other.color.textColor == Color.Unspecified) textColor else other.color.textColor,
                disabledTextColor = if (other.color.disabledTextColor == Color.Unspecified) {
                    disabledTextColor
                } else {
                    other.color.disabledTextColor
                }
            )
        }

        // Dp.Unspecified has a NaN value, so isNaN is the not-set test. If this.padding is 16dp
        // and other.padding is unspecified, the result is 16dp; if other.padding is 8dp, the
        // result is 8dp. A set 0dp in other still wins, because zero is not NaN.
        val size: AndesRadioButtonSize = size.run {
            AndesRadioButtonSize(
                padding = other.size.padding.let {
                    if (!it.value.isNaN()) it else this.padding
                },
                borderWidth = other.size.borderWidth.let {
                    if (!it.value.isNaN()) it else this.borderWidth
                },
                checkmarkSize = other.size.checkmarkSize.let {
                    if (!it.value.isNaN()) it else this.checkmarkSize
                },
                iconSize = other.size.iconSize.let {
                    if (!it.value.isNaN()) it else this.iconSize
                },
                innerSpacing = other.size.innerSpacing.let {
                    if (!it.value.isNaN()) it else this.innerSpacing
                },
                labelSpacing = other.size.labelSpacing.let {
                    if (!it.value.isNaN()) it else this.labelSpacing
                },
                labelOffset = other.size.labelOffset.let {
                    if (!it.value.isNaN()) it else this.labelOffset
                },
                textStyle = this.textStyle.merge(other.size.textStyle),
                focusBorderWidth = other.size.focusBorderWidth.let {
                    if (!it.value.isNaN()) it else this.focusBorderWidth
                },
                focusSpacing = other.size.focusSpacing.let {
                    if (!it.value.isNaN()) it else this.focusSpacing
                },
                shadowElevation = other.size.shadowElevation.let {
                    if (!it.value.isNaN()) it else this.shadowElevation
                },
                cornerRadius = other.size.cornerRadius.let { if (!it.value.isNaN()) it else this.cornerRadius },
                checkedBorderWidth = other.size.checkedBorderWidth.let {
                    if (!it.value.isNaN()) it else this.checkedBorderWidth
                },
                errorBorderWidth = other.size.errorBorderWidth.let {
                    if (!it.value.isNaN()) it else this.errorBorderWidth
                }
            )
        }

        // The local color and size shadow the properties of the same names, so the new style is
        // built from the merged values, not the receiver's.
        return AndesRadioButtonStyle(
            color = color,
            size = size
        )
    }

    companion object {

        /** The same as [Unspecified]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesRadioButtonStyle get() = Unspecified

        /**
         * Built by the secondary constructor with no arguments, so its Dp fields and its focus and
         * pressed colors are unspecified; Default returns this same instance.
         */
        val Unspecified = AndesRadioButtonStyle()

        /**
         * Pulls colors and sizes from the theme, so it can only be called from a composable;
         * callers can merge their own style over the result.
         */
        @Composable
        internal fun default(): AndesRadioButtonStyle = AndesRadioButtonStyle(
            color = AndesRadioButtonColor.default(),
            size = AndesRadioButtonSize.default()
        )
    }
}
