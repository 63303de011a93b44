/*
 * Routes dashboard status events to the fragment's view model. The content is read with
 * getContentIfNotHandled, and a message status passes its text, extra and favorite flag on. An
 * empty status reaches the view model only while the current state holds no error message, and
 * other status types are ignored.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatusEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatusMessage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.UnifiedDashboardStatus

internal class DashboardStatusObserver<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
) : Function1<Event<out UnifiedDashboardStatus>, Unit> {

    override operator fun invoke(resource: Event<out UnifiedDashboardStatus>) {
        // A null result ends the call with nothing done.
        val status = resource.getContentIfNotHandled()
        if (status == null) {
            return
        }

        if (status is DashboardStatusMessage) {
            // A new view model reference is fetched through createViewModel on each status, not
            // held by this observer.
            fragment.createViewModel().onStatusMessage(status.message, status.extra, status.isFavorite)
            return
        }

        if (status is DashboardStatusEmpty) {
            val viewModel = fragment.createViewModel()
            // The cast throws ClassCastException if the state value is not an
            // UnifiedDashboardState.
            val currentState = viewModel.state.value as UnifiedDashboardState

            // When an error message is present, the empty status is dropped so it does not reach
            // onEmptyStatus.
            if (currentState.errorMessage == null) {
                viewModel.onEmptyStatus()
            }
        }
    }
}
