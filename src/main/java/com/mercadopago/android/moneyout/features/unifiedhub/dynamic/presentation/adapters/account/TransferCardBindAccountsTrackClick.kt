/*
 * Passes track clicks from the item adapter to the transfer card holder's onTrackClick, keeping
 * both nullable arguments exactly as received.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal class TransferCardBindAccountsTrackClick(
    private val holder: TransferCardAdapter.TransferCardViewHolder
) : Function2<String?, Track?, Unit> {

    override fun invoke(p1: String?, p2: Track?) = holder.onTrackClick(p1, p2)
}
