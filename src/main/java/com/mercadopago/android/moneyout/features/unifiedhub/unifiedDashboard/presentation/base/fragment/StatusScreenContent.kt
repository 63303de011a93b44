/*
 * Replays a StatusScreen call on the captured fragment, so the status screen is called again with
 * the dashboard state and changed flags captured when this object was created.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class StatusScreenContent(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
    private val currentState: UnifiedDashboardState,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, scopeChanged: Int) {
        // scopeChanged is not read, so changed = 8 becomes 9 before updateChangedFlags.
        receiver.StatusScreen(currentState, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
