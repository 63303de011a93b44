/*
 * Wraps a dialog status in a new Event and assigns it to mutableDialogs, replacing the dialog
 * status held before.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DialogStatus

private fun TransferSharedDashboardViewModel.setStatus(status: DialogStatus) {
    mutableDialogs.value = Event(status)
}
