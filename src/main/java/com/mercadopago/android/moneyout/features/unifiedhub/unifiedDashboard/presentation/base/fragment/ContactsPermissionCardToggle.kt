/*
 * Toggle handler for the contacts permission card: it passes the new Boolean straight to the view
 * model's setContactsPermission, with no check or extra step.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class ContactsPermissionCardToggle(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.viewModel.setContactsPermission(it)
    }
}
