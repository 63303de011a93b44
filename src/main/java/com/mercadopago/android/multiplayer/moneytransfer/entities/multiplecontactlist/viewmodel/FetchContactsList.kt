/*
 * Sets the loading flag, loads remote contacts into contactList, then passes each local list
 * emitted by the error-handled local repository flow to setContactsLiveData under the recents
 * title.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.multiplecontactlist.viewmodel

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.moneytransfer.R
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun MultipleContactListViewModel.fetchContactsList() {
    loading = true
    // This must run before collecting, because setContactsLiveData reads contactList and may merge
    // into it.
    contactList = contactsUseCase.repository.getContacts()

    ErrorScreenHandler.errorFlow(localContactsRepository).collect(object : FlowCollector<List<User>?> {
        override suspend fun emit(localContactList: List<User>?) {
            setContactsLiveData(localContactList, context.getString(R.string.core_contacts_recents_group_title))
        }
    })
}
