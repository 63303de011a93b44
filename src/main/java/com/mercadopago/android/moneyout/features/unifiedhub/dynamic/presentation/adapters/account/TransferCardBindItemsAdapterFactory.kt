/*
 * Creates a new TransferItemAdapter on each call, wiring its track and selection callbacks to this
 * holder through the Bind forwarders.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

internal class TransferCardBindItemsAdapterFactory(
    private val holder: TransferCardAdapter.TransferCardViewHolder
) : Function0<TransferItemAdapter> {

    override fun invoke() = TransferItemAdapter(
        TransferCardBindTrackClick(holder),
        TransferCardBindSelection(holder)
    )
}
