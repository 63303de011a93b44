/*
 * Bundles a component list, a pending flag, two pending callbacks and an integer horizontal clip
 * padding into one data class.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.models

import com.quanerex.android.mp_home.home.domain.model.navbar.NavbarComponent

data class HeaderComponentsProperties(
    val components: List<NavbarComponent>,
    val showPending: Boolean,
    val onPendingError: () -> Unit,
    val onPendingDismiss: (Boolean) -> Unit,
    val clipToPaddingHorizontal: Int
)
