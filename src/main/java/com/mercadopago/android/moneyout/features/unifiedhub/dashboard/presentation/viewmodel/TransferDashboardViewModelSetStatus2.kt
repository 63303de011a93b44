package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ResponseStatus

/**
 * Wraps each status in a new Event before publishing it to responseStatus.
 */
private inline fun TransferDashboardViewModel.setStatus(status: ResponseStatus) {
    responseStatus.setValue(Event(status))
}
