/*
 * Builds the contacts-screen list from the recent contacts in contactList and the given local
 * contacts, and emits it as ContactsLoadedState. When the local list is null or empty, contactList
 * is first synced against the local contacts repository. Each recent contact gets mpId copied from
 * id and its recent flag set.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.utils.ContactListUtils

internal suspend fun ContactSelectionViewModel.setContactsLiveData(
    localContactList: List<User>?,
    recentTitle: String
) {

    if (localContactList.isNullOrEmpty()) {
        contactList = ContactListUtils.syncWithLocalContacts(contactList, localContactsRepository)
    }

    contactList.forEach {
        it.mpId = it.id
        it.recent = true
    }

    // Add the recent contacts under their title, then the local contacts
    val newContactList = mutableListOf<User>()
    ContactListUtils.addContacts(recentTitle, newContactList, contactList)
    ContactListUtils.addContacts("", newContactList, localContactList)

    stateLiveData.value = ContactsLoadedState(newContactList)
}
