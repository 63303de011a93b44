/*
 * Holds the arguments of one ErrorSnackBarEffect call on a dashboard fragment so that the call can
 * be run again later with the same state and flags, in the (Composer, Int) function shape.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class ErrorSnackBarEffectContent(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
    private val currentState: UnifiedDashboardState,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The scopeChanged argument is ignored and the flags always come from the captured changed
     * value, so changed = 6 is passed on as 6 or 1 = 7 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, scopeChanged: Int) {
        // Restarts the composable with the force bit set on the original flags
        receiver.ErrorSnackBarEffect(currentState, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
