/*
 * Forwards a track click to the card adapter's onTrackClick, passing both nullable arguments,
 * nulls included, exactly as received.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class ConfirmAccountCardCreateViewHolderTrackForwarder(
    private val holder: ConfirmAccountCardAdapter
) : Function2<String?, Track?, Unit> {

    override fun invoke(p1: String?, p2: Track?) = holder.onTrackClick(p1, p2)
}
