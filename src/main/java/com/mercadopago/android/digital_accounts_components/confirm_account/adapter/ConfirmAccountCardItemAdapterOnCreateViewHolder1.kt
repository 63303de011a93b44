/*
 * Row-click callback that looks up the adapter item at the clicked position and hands that item to
 * the adapter's onAccountClick.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

private class ConfirmAccountCardItemAdapterOnCreateViewHolder1(
    private val adapter: ConfirmAccountCardItemAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onAccountClick(adapter.getItem(position))
    }
}
