/*
 * Each invoke creates a new ConfirmAccountCardItemAdapter wired to the holder through the Bind
 * click and selection forwarders, so no adapter is shared between calls.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

internal class ConfirmAccountCardBindItemsAdapterFactory(
    private val holder: ConfirmAccountCardAdapter.ConfirmAccountCardViewHolder
) : Function0<ConfirmAccountCardItemAdapter> {

    override fun invoke() = ConfirmAccountCardItemAdapter(
        ConfirmAccountCardBindAccountClick(holder),
        ConfirmAccountCardBindAccountSelectionChanged(holder)
    )
}
