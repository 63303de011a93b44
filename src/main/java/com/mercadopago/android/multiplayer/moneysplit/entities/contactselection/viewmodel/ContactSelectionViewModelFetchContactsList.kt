/*
 * Marks loading as started, stores the repository's synced recent contacts in contactList, then
 * collects the local contacts flow into a ContactsCollector bound to this view model.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenHandler

internal suspend fun ContactSelectionViewModel.fetchContactsList() {
    loadingContacts = true

    contactsUseCase.repository.syncRecents()
        .apply {
            contactList = this
        }

    ErrorScreenHandler.localContactsFlow(localContactsRepository)
        .collect(ContactsCollector(this))
}
