/*
 * Asks for the delete-account prompt when both the account id and name are non-empty, pairing them
 * with the profile id held in the session; otherwise it reports ErrorStatus.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.data.AccountManagerRepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DisplayDeleteAccountProfileStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ErrorStatus

internal suspend fun AccountManagerViewModel.displayDeleteAccountProfile(
    idAccount: String,
    nameAccount: String
) {
    if (idAccount.isNotEmpty() && nameAccount.isNotEmpty()) {
        val repository = useCases.accountProfileHolder.repository as AccountManagerRepositoryImp
        // A missing session profile id becomes an empty string rather than an error.
        val profileId = repository.session.accountProfileId ?: ""
        setStatus(DisplayDeleteAccountProfileStatus(idAccount, nameAccount, profileId))
    } else {
        setStatus(ErrorStatus)
    }
}
