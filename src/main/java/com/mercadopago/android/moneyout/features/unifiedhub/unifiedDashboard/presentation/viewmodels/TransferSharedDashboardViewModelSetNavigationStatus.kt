package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigationStatus

/**
 * Each call wraps a new Event, replacing the previously held navigation status.
 */
private fun TransferSharedDashboardViewModel.setStatus(status: NavigationStatus) {
    mutableNavigation.value = Event(status)
}
