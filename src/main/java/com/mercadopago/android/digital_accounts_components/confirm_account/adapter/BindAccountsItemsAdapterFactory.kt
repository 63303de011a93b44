/*
 * Creates a ConfirmAccountCardItemAdapter tied to one holder: the first callback forwards account
 * selections and the second forwards account changes, both to that holder.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

private class BindAccountsItemsAdapterFactory(
    private val holder: ConfirmAccountCardViewHolder
) : () -> ConfirmAccountCardItemAdapter {
    override fun invoke(): ConfirmAccountCardItemAdapter {
        return ConfirmAccountCardItemAdapter(
            BindAccountsItemsAdapterOnSelect1(holder),
            BindAccountsItemsAdapterOnChange2(holder)
        )
    }
}
