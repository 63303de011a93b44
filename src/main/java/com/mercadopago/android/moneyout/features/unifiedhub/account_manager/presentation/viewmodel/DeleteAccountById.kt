/*
 * Deletes one account of a profile and reports the outcome as a status. A null or blank profile id
 * gives ErrorStatus without calling the use case. Otherwise the deleteAccount result picks a
 * success or error status whose snackbar text is formatted with the account name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.extensions.formatWith
import com.mercadopago.android.digital_accounts_components.utils.Failure
import com.mercadopago.android.digital_accounts_components.utils.Success
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DeleteAccountErrorStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DeleteAccountSuccessStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ErrorStatus

internal suspend fun AccountManagerViewModel.deleteAccountById(
    profileId: String?,
    accountId: String,
    nameAccount: String
) {
    // Null, empty or whitespace-only profile ids stop here, so execute only ever receives a
    // non-blank id.
    if (profileId.isNullOrBlank()) {
        setStatus(ErrorStatus)
        return
    }

    when (useCases.deleteAccount.execute(profileId, accountId)) {
        is Success -> setStatus(DeleteAccountSuccessStatus(
            dashboardStrings.get("deletion_account_snackbar_message_success").formatWith(nameAccount)))
        is Failure -> setStatus(DeleteAccountErrorStatus(
            dashboardStrings.get("deletion_account_snackbar_message_error").formatWith(nameAccount)))
    }
}
