/*
 * Reads phone rows from the device contacts provider and turns them into list items with initials,
 * which it publishes through contacts.
 */
package com.quanerex.android.accountrelationships.contacts.ui.viewmodel

import android.content.ContentResolver
import android.provider.ContactsContract
import com.quanerex.android.accountrelationships.contacts.data.ContactInfo
import com.quanerex.android.accountrelationships.contacts.data.ContactListItem
import com.quanerex.android.accountrelationships.contacts.provider.ContactsProvider
import com.quanerex.android.accountrelationships.commons.extension.initials

fun ARContactsListV2ViewModel.loadContacts(contentResolver: ContentResolver) {
    val rows = ArrayList<ContactInfo>()
    // Only rows in visible groups are requested, ordered by display name, and use closes the
    // cursor once readContacts has filled rows.
    contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        ContactsProvider.PROJECTION,
        "in_visible_group = ?",
        arrayOf("1"),
        ContactsContract.Contacts.DISPLAY_NAME
    ).use { cursor ->
        contactsProvider.readContacts(cursor, rows)
    }

    // Each ContactInfo becomes one ContactListItem, in the order readContacts added them.
    contacts.value = rows.map {
        ContactListItem(
            it.name,
            it.phone,
            initials(it.name),
            it.contactId
        )
    }
}
