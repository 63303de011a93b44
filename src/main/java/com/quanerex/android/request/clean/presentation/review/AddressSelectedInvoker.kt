/*
 * Click handler for an address row. When a listener is present, it stores the address id on the
 * listener's activity, sends the button's track if any, and passes its deeplink to x.n.
 */
package com.quanerex.android.request.clean.presentation.review

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.request.clean.domain.entities.Address
import com.quanerex.android.request.clean.domain.entities.Button

internal class AddressSelectedInvoker(
    private val onCheckSelectedListener: OnCheckSelectedListener?,
    private val address: Address,
    private val data: Button
) : (View) -> Unit {
    override fun invoke(view: View) {
        val listener = onCheckSelectedListener ?: return
        val deeplink = data.deeplink
        val track = data.track
        // Only a CardReviewAddressListener is accepted; any other implementation throws
        // ClassCastException here.
        val activity = (listener as CardReviewAddressListener).activity
        // The id is stored before the deeplink is handled, so it is already set for whatever runs
        // next.
        activity.selectedAddressId = address.id
        if (track != null) {
            activity.tracker.track(activity, track)
        }
        if (deeplink != null) {
            x.n(activity, deeplink, null, 40)
        }
    }
}
