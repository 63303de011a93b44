/*
 * Routes status events from an observed Event wrapper to the fragment's base view model, acting
 * only on DashboardActionStatus content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardActionStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatus

internal class SetupObserversLambda(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Event<*>) -> Unit {
    /**
     * The content is cast to DashboardStatus?; null content is ignored, and content of any other
     * type makes the cast throw.
     */
    override fun invoke(event: Event<*>) {
        (event.getContentIfNotHandled() as DashboardStatus?)?.let {
            if (it is DashboardActionStatus) {
                // Text, payload and enabled are passed in that order; other DashboardStatus kinds
                // are dropped.
                fragment.baseViewModel.onStatusReceived(it.text, it.payload, it.enabled)
            }
        }
    }
}
