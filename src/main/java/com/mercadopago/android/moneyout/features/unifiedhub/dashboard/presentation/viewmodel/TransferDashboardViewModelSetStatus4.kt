package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.commons.Event2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountStatus

/**
 * Wraps each status in a new Event2 before publishing it to deleteAccountStatus.
 */
private inline fun TransferDashboardViewModel.setStatus(status: DeleteAccountStatus) {
    deleteAccountStatus.setValue(Event2(status))
}
