/*
 * On a throttled tap, asks the activity's PermissionComponent to request
 * ContactsActivity.contactsPermissions. If getComponent returns null for that component, the safe
 * call skips the request and the tap does nothing.
 */
package com.mercadopago.android.prepaid.mvvm.contacts

import android.view.View
import com.quanerex.android.permission.PermissionComponent
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class ContactsPermissionClickListener(
    private val contactsActivity: ContactsActivity,
    throttleState: ThrottleState
) : ThrottledClickListener(throttleState) {

    override fun onThrottledClick(view: View) {
        contactsActivity.getComponent(PermissionComponent::class.java)
            ?.doRequestPermissions(ContactsActivity.contactsPermissions, 1442, "sp_prepaid_")
    }
}
