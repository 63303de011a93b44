/*
 * Builds the sectioned contact list: remote contacts go under recentTitle, after a merge with the
 * local repository if no local list is given. The local list follows under an empty title, and all
 * of it is posted as ContactsLoaded.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.multiplecontactlist.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.utils.ContactListUtils

internal suspend inline fun MultipleContactListViewModel.setContactsLiveData(
    localContactList: List<User>?,
    recentTitle: String
) {
    var localContactListUpdated = localContactList
    // Contacts are merged with the local repository only when no local contact list was given (null or empty)
    if (localContactListUpdated.isNullOrEmpty()) {
        contactList = ContactListUtils.mergeContacts(contactList, localContactsRepository)
    }

    // Every contact in contactList is marked recent, with mpId copied from id, before sections are
    // built.
    for (user in contactList) {
        user.mpId = user.id
        user.recent = true
    }

    val resultList = ArrayList<User>()

    ContactListUtils.addSection(recentTitle, resultList, contactList)
    ContactListUtils.addSection("", resultList, localContactListUpdated)
    eventLiveData.value = ContactsLoaded(resultList)
}
