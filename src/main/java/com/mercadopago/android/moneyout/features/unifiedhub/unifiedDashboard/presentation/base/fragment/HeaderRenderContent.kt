/*
 * Wraps a rerender of the search header in a (Composer, Int) function, capturing the state and
 * changed flags of the composition that built it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Recomposes the header for the dashboard.
 */
internal class HeaderRenderContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val currentState: SearchState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The header is redrawn with the captured currentState, not a newer one; changed or 1 sets
        // the lowest bit (4 becomes 5) before the flags are adjusted.
        fragment.renderHeader(currentState, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
