/*
 * Picks the delete prompt from the list size: one opens the profile modal, two or more open the
 * account prompt, and zero or negative sizes give ErrorStatus.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ErrorStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AccountManagerViewModel.handledDisplayModal(
    listSize: Int,
    nameAccount: String,
    idAccount: String
) {
    when {
        // The launched job is not joined, so this function returns before the prompt status is
        // set.
        listSize == 1 -> viewModelScope.launch(Dispatchers.IO) {
            displayDeleteProfileModal(nameAccount)
        }
        listSize >= 2 -> viewModelScope.launch(Dispatchers.IO) {
            displayDeleteAccountProfile(idAccount, nameAccount)
        }
        else -> setStatus(ErrorStatus)
    }
}
