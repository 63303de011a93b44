/*
 * Retry callback for the contacts section that calls retryContacts on the fragment's
 * baseViewModel, not on viewModel as the permission card handlers do.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class ContactsRetryAction(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : () -> Unit {
    override fun invoke() {
        fragment.baseViewModel.retryContacts()
    }
}
