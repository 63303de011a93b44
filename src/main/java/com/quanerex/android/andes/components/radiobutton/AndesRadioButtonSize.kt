/*
 * Groups the dimensions and text style a radio button is drawn with. Every field starts as
 * Dp.Unspecified or an empty AndesTextStyle, so a partial instance can be layered over another by
 * AndesRadioButtonStyle.merge. The companion's default() fills every field from AndesTheme tokens
 * and so works only inside composition.
 */
package com.quanerex.android.andes.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * A field left at Dp.Unspecified holds NaN, which AndesRadioButtonStyle.merge reads as not set and
 * replaces with the base value.
 */
data class AndesRadioButtonSize(
    val padding: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val checkmarkSize: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val innerSpacing: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val labelOffset: Dp = Dp.Unspecified,
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val focusBorderWidth: Dp = Dp.Unspecified,
    val focusSpacing: Dp = Dp.Unspecified,
    val shadowElevation: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val checkedBorderWidth: Dp = Dp.Unspecified,
    val errorBorderWidth: Dp = Dp.Unspecified
) {
    companion object {
        private val Unspecified = AndesRadioButtonSize()

        /**
         * Reads AndesTheme, so it must run in composition; border and error border share the
         * control width, and shadow elevation reuses the low bottom shadow's spread. With a 20dp
         * icon and 8dp checkmark, cornerRadius is 10dp and checkedBorderWidth is (20 − 8) / 2 =
         * 6dp.
         */
        @Composable
        internal fun default(): AndesRadioButtonSize = AndesRadioButtonSize(
            // A round circle: the radius is half the circle; checked, the border leaves only the
            // checkmark-sized dot of the background showing.
            cornerRadius = AndesTheme.sizes.icon.radio.size / 2,
            checkedBorderWidth = (AndesTheme.sizes.icon.radio.size - AndesTheme.sizes.checkmark.radio.size) / 2,
            errorBorderWidth = AndesTheme.borders.control.width,
            borderWidth = AndesTheme.borders.control.width,
            padding = AndesTheme.spacing.inset.padding,
            checkmarkSize = AndesTheme.sizes.checkmark.radio.size,
            iconSize = AndesTheme.sizes.icon.radio.size,
            innerSpacing = AndesTheme.spacing.gap.inner,
            labelSpacing = AndesTheme.spacing.inset.label,
            labelOffset = AndesTheme.spacing.inset.labelOffset,
            textStyle = AndesTheme.typography.body.label.style,
            focusBorderWidth = AndesTheme.borders.focus.width.large,
            focusSpacing = AndesTheme.borders.control.offset,
            shadowElevation = AndesTheme.shadow.low.bottom.spread.value
        )
    }
}
