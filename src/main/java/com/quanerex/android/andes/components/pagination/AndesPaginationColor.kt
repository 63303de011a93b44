package com.quanerex.android.andes.components.pagination

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * A data class as a collection of colors to use in the pagination.
 * @property selectedColor
 *            the color of the selected state
 * @property selectedTextColor
 *            the text color of the selected state
 * @property unselectedColor
 *            the color of the unselected state
 * @property unselectedTextColor
 *            the text color of the unselected state
 * @property disabledColor
 *            the color to use when the pagination is disabled
 * @property borderColor
 *            the color to use as border
 * @property pressedColor
 *            the color for the pressed state
 **/
data class AndesPaginationColor(
    val selectedColor: Color = Color.Unspecified,
    val selectedTextColor: Color = Color.Unspecified,
    val unselectedColor: Color = Color.Unspecified,
    val unselectedTextColor: Color = Color.Unspecified,
    val disabledColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val pressedColor: Color = Color.Unspecified
) {
    /**
     * Predefined colors for [AndesPaginationColor].
     */
    companion object {

        /**
         * The default value of [AndesPaginationColor].
         */
        val Default =
            AndesPaginationColor(
                selectedColor = Color.Unspecified,
                selectedTextColor = Color.Unspecified,
                unselectedColor = Color.Unspecified,
                unselectedTextColor = Color.Unspecified,
                disabledColor = Color.Unspecified,
                borderColor = Color.Unspecified,
                pressedColor = Color.Unspecified
            )

        /**
         * Default colors for the Pagination, taken from the theme.
         */
        @Composable
        internal fun default(): AndesPaginationColor {
            // Unlike Default, which leaves every color as Color.Unspecified, this reads the
            // current AndesTheme. It can therefore only be called from a composable, and it
            // follows whatever theme is in scope. The selected, selected text and unselected
            // colors all take the same accent idle color. Only the unselected text color comes
            // from the neutral text palette, and pressed uses the accent pressed variant.
            return AndesPaginationColor(
                selectedColor = AndesTheme.colors.accent.idle,
                selectedTextColor = AndesTheme.colors.accent.idle,
                unselectedColor = AndesTheme.colors.accent.idle,
                unselectedTextColor = AndesTheme.colors.text.neutral.primary,
                disabledColor = AndesTheme.colors.text.neutral.disabled,
                borderColor = AndesTheme.colors.border.primary,
                pressedColor = AndesTheme.colors.accent.pressed
            )
        }
    }
}
