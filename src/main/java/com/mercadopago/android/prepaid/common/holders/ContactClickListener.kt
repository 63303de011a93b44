/*
 * Forwards a throttled tap on a contact row to whatever callback the holder has at click time,
 * passing the contact the row was bound with.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Contact
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener

internal class ContactClickListener(
    private val holder: ContactHolder,
    private val contact: Contact,
    state: ThrottledClickListener.ThrottleState
) : ThrottledClickListener(state) {

    override fun onThrottledClick(view: View) {
        // The holder's listener is read on each tap, so a listener set after binding still
        // receives taps; while it is null, taps do nothing.
        holder.clickListener?.onEvent(contact)
    }
}
