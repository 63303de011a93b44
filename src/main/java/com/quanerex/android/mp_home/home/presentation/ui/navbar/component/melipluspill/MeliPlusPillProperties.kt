/*
 * UI input for MeliPlusPill. A null onClick makes taps do nothing.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill

internal data class MeliPlusPillProperties(
    val title: String,
    val accessibilityText: String,
    val onClick: (() -> Unit)?,
)
