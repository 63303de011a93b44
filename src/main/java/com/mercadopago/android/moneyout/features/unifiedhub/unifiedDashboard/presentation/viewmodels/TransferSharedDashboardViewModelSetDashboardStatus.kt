/*
 * Wraps a dashboard status in a new Event and assigns it to the view model's mutableErrors holder,
 * replacing the value held before.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatus

private fun TransferSharedDashboardViewModel.setStatus(status: DashboardStatus) {
    mutableErrors.value = Event(status)
}
