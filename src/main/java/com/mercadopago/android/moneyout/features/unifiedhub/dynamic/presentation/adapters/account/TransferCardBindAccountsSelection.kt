/*
 * Maps a selection event to a track click on the holder, forwarding only p2 and passing null as
 * the track.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

internal class TransferCardBindAccountsSelection(
    private val holder: TransferCardAdapter.TransferCardViewHolder
) : Function4<String, String?, String, Boolean, Unit> {

    override fun invoke(p1: String, p2: String?, p3: String, p4: Boolean) =
        holder.onTrackClick(p2, null)
}
