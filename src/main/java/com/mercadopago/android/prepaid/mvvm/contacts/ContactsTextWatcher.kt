/*
 * Reacts to each edit of the contacts search input. It shows the clear button only while text is
 * present. It then re-filters the view model's contact list, passing the query once it reaches the
 * activity's minimum length and null before that.
 */
package com.mercadopago.android.prepaid.mvvm.contacts

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ContactsTextWatcher(private val contactsActivity: ContactsActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (charSequence.isEmpty()) {
            contactsActivity.getBinding().searchBar.clearButton.visibility = View.GONE
        } else if (contactsActivity.getBinding().searchBar.clearButton.visibility != View.VISIBLE) {
            contactsActivity.getBinding().searchBar.clearButton.visibility = View.VISIBLE
        }

        // With minQueryLength 3, "ab" filters with null, so every contact stays listed, while
        // "abc" filters with "abc".
        if (charSequence.length >= contactsActivity.minQueryLength) {
            contactsActivity.viewModel.filterContacts(charSequence)
        } else {
            contactsActivity.viewModel.filterContacts(null)
        }
    }

}
