/*
 * Dismiss handler for the contacts permission card: it first sets the view model's contacts
 * permission to false, then calls requestPermission, in that order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class ContactsPermissionCardDismiss(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setContactsPermission(false)
        fragment.viewModel.requestPermission()
    }
}
