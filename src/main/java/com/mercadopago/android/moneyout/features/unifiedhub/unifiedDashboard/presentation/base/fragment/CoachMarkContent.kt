/*
 * Re-enters CoachMark for the fragment with the same state and composer, so a recomposed scope
 * draws the coach mark again from the current UnifiedDashboardState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Restarts CoachMark with the given composer when its scope is recomposed.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.CoachMarkContent(
    state: UnifiedDashboardState, it: Composer, changed: Int
) {
    // changed or 0x1 always sets the lowest flag bit and leaves the others as given.
    CoachMark(state, it, ComposeChangedFlags.updateChangedFlags(changed or 0x1))
}
