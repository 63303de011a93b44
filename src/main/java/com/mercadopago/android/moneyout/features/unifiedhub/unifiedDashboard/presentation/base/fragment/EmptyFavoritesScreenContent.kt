/*
 * Re-enters EmptyFavoritesScreen for the fragment with the current state and composer. It passes
 * the changed flags with the lowest bit set, so the empty favorites screen redraws on
 * recomposition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Restarts EmptyFavoritesScreen with the given composer when its scope is recomposed.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.EmptyFavoritesScreenContent(
    state: UnifiedDashboardState, it: Composer, changed: Int
) {
    // The other bits of changed pass through unchanged.
    EmptyFavoritesScreen(state, it, ComposeChangedFlags.updateChangedFlags(changed or 0x1))
}
