/*
 * Filters the items of a ContactsAdapter and hands the outcome back to it. performFiltering keeps
 * only the ContactItem entries whose contact matches the trimmed query, or the full list when the
 * query is blank. publishResults then submits that list to the adapter and tells the adapter's
 * listener whether anything is shown.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.filter

import android.widget.Filter
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.adapter.ContactsAdapter
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactItem
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactsFooterModel
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactsSeparatorModel

class ContactsFilter(
    val adapter: ContactsAdapter,
    val addPlaceholder: Boolean = true
) : Filter() {
    /**
     * An empty outcome is replaced by a separator and footer pair when addPlaceholder is true. Any
     * exception during matching yields an empty list instead.
     */
    override fun performFiltering(query: CharSequence): FilterResults {
        val text = query.toString().trim()
        val results = FilterResults()
        var list: List<ContactListItem> = adapter.items

        try {
            // Whenever a query is present, headers, separators and other entries that are not
            // ContactItem are dropped.
            if (!text.isBlank()) {
                val filteredList = mutableListOf<ContactListItem>()

                list.forEach { item ->
                    if (item is ContactItem && TextUtils2.matchesUser(item.contact, text)) {
                        filteredList.add(item)
                    }
                }
                list = filteredList
            }

            if (list.isEmpty() && addPlaceholder) {
                results.values = mutableListOf(ContactsSeparatorModel(), ContactsFooterModel())
            } else {
                results.values = list
            }
        } catch (e: Throwable) {
            e.message
            results.values = emptyList<ContactItem>()
        }

        // count mirrors the list size, so the placeholder pair counts as 2.
        results.count = (results.values as List<*>).size

        return results
    }

    /**
     * Only an ArrayList value is read, and only its ContactListItem elements are kept; any other
     * value submits an empty list.
     */
    override fun publishResults(query: CharSequence, results: FilterResults?) {
        val items = results?.values

        val list = mutableListOf<ContactListItem>().apply {
            if (items is ArrayList<*>) {
                items.forEach {
                    if (it is ContactListItem) {
                        this.add(it)
                    }
                }
            }
        }

        adapter.submitList(list)

        // Receives true when at least one item was submitted, and a placeholder counts as an item.
        adapter.listener?.onLoadingStateChanged(list.isNotEmpty())
    }
}
