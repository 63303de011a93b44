package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterAccountsStatus

/**
 * Wraps each status in a new Event before publishing it to filterAccountsStatus.
 */
private inline fun TransferDashboardViewModel.setStatus(status: FilterAccountsStatus) {
    filterAccountsStatus.setValue(Event(status))
}
