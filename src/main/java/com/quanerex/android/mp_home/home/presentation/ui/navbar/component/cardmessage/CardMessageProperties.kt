package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage

/**
 * Holds the card data for the UI, and onClick is null when the card has no tap action.
 */
data class CardMessageProperties(
    val badgeType: String?,
    val title: String?,
    val message: String?,
    val onClick: (() -> Unit)?
)
