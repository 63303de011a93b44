/*
 * Tracking callback for card view holders that relays each account id and Track event, unchanged
 * and in that order, to ConfirmAccountCallbacks.onTrack.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

private class ConfirmAccountCardAdapterCreateViewHolder1(private val callbacks: ConfirmAccountCallbacks) :
    (String, Track) -> Unit {
    override fun invoke(accountId: String, track: Track) {
        callbacks.onTrack(accountId, track)
    }
}
