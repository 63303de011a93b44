/*
 * Suspend effect body for the success snackbar. It hands the state's success message, when there
 * is one, to the activity view model, then resets the success state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import kotlinx.coroutines.CoroutineScope

internal class SuccessSnackBarEffectAction(
    private val currentState: UnifiedDashboardState,
    private val fragment: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val it = currentState.successMessage

        if (it != null) {
            fragment.activityViewModel.consumeSnackBarMessage(it)
        }

        // This runs even with no message, so every run clears the success state.
        fragment.createViewModel().resetSuccessState()
    }
}
