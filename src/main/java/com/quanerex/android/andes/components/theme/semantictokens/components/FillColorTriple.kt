package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

/**
 * Represents a triple of fill colors for different component states.
 *
 * This data class holds three colors representing the fill color of the same component in different states:
 * - base: The default, normal fill color state
 * - pressed: The fill color state when the component is being interacted with (tapped/pressed)
 * - disabled: The fill color state when the component is disabled and non-interactive
 *
 * @property base The fill color when the component is in its default/normal state.
 * @property pressed The fill color when the component is pressed or being interacted with.
 * @property disabled The fill color when the component is disabled.
 */
data class FillColorTriple(
    val base: Color,
    val pressed: Color,
    val disabled: Color
) {
    companion object {
        /**
         * All states are Color.Unspecified, so as the other side of FillStyle2.merge it changes
         * nothing. There are no constructor defaults, so every state must be given.
         */
        val defaultValue = FillColorTriple(
            base = Color.Unspecified,
            pressed = Color.Unspecified,
            disabled = Color.Unspecified
        )

        fun of(
            base: Color,
            pressed: Color,
            disabled: Color
        ): FillColorTriple = FillColorTriple(
            base = base,
            pressed = pressed,
            disabled = disabled
        )

        /**
         * Returns the same shared defaultValue instance on every call. Being a data class of vals,
         * it cannot be altered through this reference.
         */
        fun getDefault(): FillColorTriple = defaultValue
    }
}
