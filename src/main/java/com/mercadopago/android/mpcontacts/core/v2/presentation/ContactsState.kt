/*
 * Models the possible results of loading contacts as a closed set: a failure carrying its
 * Throwable, three kinds of contact list, or nothing to show.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation

import com.mercadopago.android.mpcontacts.core.local.dto.Contact2

sealed class ContactsState {

    data class Error(val error: Throwable) : ContactsState()

    data class ConsolidateContacts(val contacts: List<Contact2>) : ContactsState()

    data class NewContacts(val contacts: List<Contact2>) : ContactsState()

    data class FirstContacts(val contacts: List<Contact2>) : ContactsState()

    object Empty : ContactsState()
}
