/*
 * Reports a selection change to the adapter, with the second argument true only when the adapter
 * holds exactly one item: itemCount 1 gives true, 3 gives false.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccount

private class ConfirmAccountCardItemAdapterOnCreateViewHolder2(
    private val adapter: ConfirmAccountCardItemAdapter
) : (ConfirmAccount) -> Unit {
    override fun invoke(account: ConfirmAccount) {
        adapter.onAccountSelectionChanged(account, adapter.itemCount == 1)
    }
}
