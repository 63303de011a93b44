package com.quanerex.android.accountrelationships.contacts.ui.activity

import com.quanerex.android.accountrelationships.contacts.ui.viewmodel.ARContactsListViewModel
import com.quanerex.android.andesui.searchbox.d

/**
 * Filters the contacts list with the text typed in the search box.
 */
class ContactsSearchListener(val activity: ARContactsListActivity) : d {

    /**
     * Passes the whole current query on every change. The cast fails if the held value is null or
     * of another type.
     */
    override fun m(text: String) {
        val viewModel = activity.contactsListViewModel.value
        (viewModel as ARContactsListViewModel).filterContacts(text)
    }
}
