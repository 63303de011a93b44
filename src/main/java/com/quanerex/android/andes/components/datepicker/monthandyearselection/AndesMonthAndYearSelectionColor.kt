package com.quanerex.android.andes.components.datepicker.monthandyearselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This represents the data which is necessary to set the month and year selection colors.
 *
 * @property selectedColor The color of the selected color of the expanded month and year selection.
 * @property nextToSelectedColor The next to selected color of the expanded month and year selection.
 * @property defaultColor The default color of the expanded month and year selection.
 * @property defaultBackgroundColor The default background color of the expanded month and year selection.
 * @property shadowColor The shadow color of the expanded month and year selection.
 *
 */
data class AndesMonthAndYearSelectionColor(
    val selectedColor: Color = Color.Unspecified,
    val nextToSelectedColor: Color = Color.Unspecified,
    val defaultColor: Color = Color.Unspecified,
    val defaultBackgroundColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified
) {
    /**
     * This holds both the Default value and the default() function, whose names differ only in
     * letter case. default() reads AndesTheme, so it can only be called from a composable. It
     * gives selectedColor and nextToSelectedColor the same text.state token, so the two look alike
     * unless one is overridden.
     */
    companion object {

        /**
         * Every color here is Color.Unspecified and no theme is read, so this can be built outside
         * composition.
         */
        val Default = AndesMonthAndYearSelectionColor()

        /**
         * It loads the default appearance properties values.
         *
         * @return Returns a [AndesMonthAndYearSelectionColor] with the default appearance properties values.
         */
        @Composable
        internal fun default(): AndesMonthAndYearSelectionColor =
            AndesMonthAndYearSelectionColor(
                selectedColor = AndesTheme.colors.text.state,
                nextToSelectedColor = AndesTheme.colors.text.state,
                defaultColor = AndesTheme.colors.text.secondary,
                defaultBackgroundColor = AndesTheme.colors.background.primary,
                shadowColor = AndesTheme.shadow.low.center.color.value
            )
    }
}
