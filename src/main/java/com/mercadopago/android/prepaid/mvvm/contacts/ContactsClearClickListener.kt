/*
 * Clears the contacts search box when its clear button is tapped: it empties the input, hides the
 * clear button and dismisses the soft keyboard. The work runs in onThrottledClick, the hook of the
 * throttled base listener, with the throttle state passed in by the caller.
 */
package com.mercadopago.android.prepaid.mvvm.contacts

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class ContactsClearClickListener(private val contactsActivity: ContactsActivity, throttleState: ThrottleState) :
        ThrottledClickListener(throttleState) {

    override fun onThrottledClick(view: View) {
        contactsActivity.getBinding().searchBar.searchInput.setText("")
        contactsActivity.getBinding().searchBar.clearButton.visibility = View.GONE
        val inputMethodManager = contactsActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // hideSoftInputFromWindow needs a window token, so when no view has focus a new unattached
        // View of the activity is used, and the call still gets a token argument.
        val currentFocus = contactsActivity.currentFocus ?: View(contactsActivity)
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
}
