package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

/**
 * Represents a triple of colors for different component states.
 *
 * This data class holds three colors representing the same component in different states:
 * - base: The default, normal state
 * - pressed: The state when the component is being interacted with (tapped/pressed)
 * - disabled: The state when the component is disabled and non-interactive
 *
 * @property base The color when the component is in its default/normal state.
 * @property pressed The color when the component is pressed or being interacted with.
 * @property disabled The color when the component is disabled.
 */
data class ColorTriple(
    val base: Color,
    val pressed: Color,
    val disabled: Color
) {
    companion object {
        /**
         * All three states are Color.Unspecified. Passed as the other argument to
         * ColorToken.merge, this instance leaves every color unchanged.
         */
        val defaultValue = ColorTriple(
            base = Color.Unspecified,
            pressed = Color.Unspecified,
            disabled = Color.Unspecified
        )
    }
}
