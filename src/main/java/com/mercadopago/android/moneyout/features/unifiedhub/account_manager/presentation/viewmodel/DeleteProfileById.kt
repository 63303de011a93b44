/*
 * Deletes a whole profile and reports the outcome as a status, in the same way as account
 * deletion, but it takes the display name from the repository session instead of from a parameter.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.extensions.formatWith
import com.mercadopago.android.digital_accounts_components.utils.Failure
import com.mercadopago.android.digital_accounts_components.utils.Success
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.data.AccountManagerRepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DeleteProfileErrorStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DeleteProfileSuccessStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ErrorStatus

internal suspend fun AccountManagerViewModel.deleteProfileById(profileId: String?) {
    if (profileId.isNullOrBlank()) {
        setStatus(ErrorStatus)
        return
    }

    // The cast requires the session holder's repository to be AccountManagerRepositoryImp,
    // otherwise a ClassCastException is thrown.
    val repository = useCases.sessionHolder.repository as AccountManagerRepositoryImp
    // The name comes from session state; if deleteProfileId is null, the snackbar text is
    // formatted with an empty string.
    val name = repository.session.deleteProfileId.orEmpty()
    when (useCases.deleteProfile.execute(profileId)) {
        is Success -> setStatus(DeleteProfileSuccessStatus(
            dashboardStrings.get("deletion_profile_snackbar_message_success").formatWith(name)))
        is Failure -> setStatus(DeleteProfileErrorStatus(
            dashboardStrings.get("deletion_profile_snackbar_message_error").formatWith(name)))
    }
}
