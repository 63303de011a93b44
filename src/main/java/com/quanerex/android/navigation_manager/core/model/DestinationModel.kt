package com.quanerex.android.navigation_manager.core.model

/**
 * The navigation flags of a destination when no handled destination gives them (NavigationReceiver
 * builds one when going back to the previous tab).
 */
data class DestinationModel(
    val isSticky: Boolean = false,
    val isFlagged: Boolean = false
)
