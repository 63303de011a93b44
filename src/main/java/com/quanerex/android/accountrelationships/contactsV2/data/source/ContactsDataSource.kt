/*
 * Wraps a ContactListProvider, creating a new one when none is passed.
 */
package com.quanerex.android.accountrelationships.contactsV2.data.source

import com.quanerex.android.accountrelationships.contactsV2.provider.ContactListProvider

class ContactsDataSource(
    val provider: ContactListProvider = ContactListProvider()
)
