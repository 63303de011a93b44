/*
 * Each call builds a new ConfirmAccountCardItemAdapter whose click and selection callbacks both
 * forward to the same card view holder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

internal class ConfirmAccountCardBindAccountsItemsAdapterFactory(
    private val holder: ConfirmAccountCardAdapter.ConfirmAccountCardViewHolder
) : Function0<ConfirmAccountCardItemAdapter> {

    override fun invoke() = ConfirmAccountCardItemAdapter(
        ConfirmAccountCardBindAccountsAccountClick(holder),
        ConfirmAccountCardBindAccountsAccountSelectionChanged(holder)
    )
}
