/*
 * Builds a new item adapter on each call, wiring its click and check callbacks to the same view
 * holder through the BindAccounts handlers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

internal class BindAccountsItemsAdapterProvider(
    private val viewHolder: ConfirmAccountCardViewHolder
) : Function0<ConfirmAccountCardItemAdapter> {
    override fun invoke() = ConfirmAccountCardItemAdapter(
        BindAccountsClickHandler(this.viewHolder),
        BindAccountsCheckHandler(this.viewHolder)
    )
}
