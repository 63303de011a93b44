/*
 * Relays a path and its Track event from a view holder to the card adapter's trackHandler, so the
 * holder reports tracking through the adapter.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class CreateViewHolderTrackHandler(
    private val adapter: ConfirmAccountCardAdapter
) : Function2<String, Track, Unit> {
    override fun invoke(path: String, track: Track) {
        this.adapter.trackHandler(path, track)
    }
}
