/*
 * Each invoke builds a new TransferItemAdapter whose track and selection callbacks both end up in
 * the given transfer card holder's onTrackClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

internal class TransferCardBindAccountsItemsAdapterFactory(
    private val holder: TransferCardAdapter.TransferCardViewHolder
) : Function0<TransferItemAdapter> {

    override fun invoke() = TransferItemAdapter(
        TransferCardBindAccountsTrackClick(holder),
        TransferCardBindAccountsSelection(holder)
    )
}
