/*
 * Narrows contacts to the entries that contactMatcher accepts for the trimmed query and stores the
 * result in filteredContacts.
 */
package com.quanerex.android.accountrelationships.contacts.ui.viewmodel

fun ARContactsListV2ViewModel.applyContactsFilter(query: String?) {
    val normalizedQuery = query?.trim().toString()
    val contactsList = contacts.value
    // A blank query keeps every contact.
    val filteredList = contactsList?.filter {
        if (query.isNullOrBlank()) {
            true
        } else {
            contactMatcher.matches(normalizedQuery, it.name, it.phone)
        }
    }

    // A null or empty filtered list is stored as an empty list, never as null.
    filteredContacts.value = filteredList?.takeIf { it.isNotEmpty() }
        ?: emptyList()
}
