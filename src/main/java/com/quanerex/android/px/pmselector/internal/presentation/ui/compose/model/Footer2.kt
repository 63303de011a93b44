/*
 * Holds a required primary button and an optional secondary button, which is null by default.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class Footer2(
    val primaryButton: Button,
    val secondaryButton: Button? = null,
) {
    /**
     * Prints the name Footer instead of Footer2.
     */
    override fun toString(): String =
        "Footer(primaryButton=$primaryButton, secondaryButton=$secondaryButton)"
}
