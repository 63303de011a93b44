/*
 * Reduces a four-argument selection event to onTrackClick(p2, null) on the holder, and the other
 * three values are not used.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

internal class TransferCardBindSelection(
    private val holder: TransferCardAdapter.TransferCardViewHolder
) : Function4<String, String?, String, Boolean, Unit> {

    override fun invoke(p1: String, p2: String?, p3: String, p4: Boolean) =
        holder.onTrackClick(p2, null)
}
