/*
 * Publishes the status that opens the delete-profile modal, pairing the given account name with
 * the modal profile id stored in the repository session, or an empty id when none is set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.data.AccountManagerRepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.DisplayDeleteProfileModalStatus

internal suspend fun AccountManagerViewModel.displayDeleteProfileModal(nameAccount: String) {
    val repository = useCases.profileModalHolder.repository as AccountManagerRepositoryImp
    val profileId = repository.session.modalProfileId ?: ""
    setStatus(DisplayDeleteProfileModalStatus(profileId, nameAccount))
}
