/*
 * Publishes a status by wrapping it in an Event and assigning that as the current value of
 * _status.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ViewModelStatus

internal fun AccountManagerViewModel.publishStatus(status: ViewModelStatus) {
    _status.value = Event(status)
}
