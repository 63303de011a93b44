/*
 * Applies each new search text to the view model's contact filter and to the adapter's query.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.activity

import com.quanerex.android.andesui.searchbox.d

class SearchQueryListener(private val activity: ARContactsListV2Activity) : d {
    override fun m(text: String) {
        with(activity) {
            viewModel.filterContacts(query = text)
            adapter.query = text
            // A full refresh follows the query change so every row rebinds against the new text.
            adapter.notifyDataSetChanged()
        }
    }
}
