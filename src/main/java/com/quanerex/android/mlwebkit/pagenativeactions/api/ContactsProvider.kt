package com.quanerex.android.mlwebkit.pagenativeactions.api

import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactOutcome
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactsQuery
import com.quanerex.android.mobile_contacts.api.model.ContactsOptions

/**
 * Reads the device contacts for the contacts native actions. A null outcome means the contacts
 * could not be read at all.
 */
interface ContactsProvider {
    suspend fun getContacts(query: ContactsQuery, options: ContactsOptions): ContactOutcome?

    suspend fun findContact(id: String, options: ContactsOptions): ContactOutcome?
}
