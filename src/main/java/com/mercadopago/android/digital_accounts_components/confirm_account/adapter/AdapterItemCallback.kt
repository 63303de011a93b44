/*
 * Joins the items adapter's two click paths into one function taking an untyped payload, with kind
 * fixed at construction.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem

internal class AdapterItemCallback(
    private val adapter: ConfirmAccountItemsAdapter,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(payload: Any) {
        when (kind) {
            // Kind 0 receives a list position, any other kind receives the account itself
            0 -> {
                // The cast throws if kind 0 gets a non-Int payload, and the index must fall within
                // the adapter's items.
                val index = payload as Int
                val item = adapter.getItem(index)
                adapter.onItemClick(item)
            }
            else -> {
                val item = payload as ConfirmAccountItem
                // The flag is true only for a one-item list, e.g. itemCount 1 gives true and 2
                // gives false.
                adapter.onActionClick(item, adapter.itemCount == 1)
            }
        }
    }
}
