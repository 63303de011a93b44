package com.quanerex.android.andes.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every field defaults to Dp.Unspecified (NaN) so that a partial size only overrides the fields it
 * sets when merged in AndesRadioButtonStyle.merge.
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
    val shadowElevation: Dp = Dp.Unspecified
) {
    companion object {
        /**
         * Every field is unset here, including a default AndesTextStyle.
         */
        private val Unspecified = AndesRadioButtonSize()

        /**
         * Composable because it reads AndesTheme tokens, so it can only be called during
         * composition.
         */
        @Composable
        internal fun default(): AndesRadioButtonSize = AndesRadioButtonSize(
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
