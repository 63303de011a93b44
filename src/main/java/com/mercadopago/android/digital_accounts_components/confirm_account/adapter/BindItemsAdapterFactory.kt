/*
 * Creates a ConfirmAccountCardItemAdapter for one holder, wiring its first callback to account
 * selection and its second to account changes on that holder.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

private class BindItemsAdapterFactory(
    private val holder: ConfirmAccountCardViewHolder,
) : () -> ConfirmAccountCardItemAdapter {
    override fun invoke(): ConfirmAccountCardItemAdapter {
        return ConfirmAccountCardItemAdapter(
            BindItemsAdapterOnSelect1(holder),
            BindItemsAdapterOnChange2(holder)
        )
    }
}
