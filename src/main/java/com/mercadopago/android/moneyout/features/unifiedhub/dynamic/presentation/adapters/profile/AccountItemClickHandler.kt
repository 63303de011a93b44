/*
 * Looks up the item at the clicked position, casts it to TransferItem and passes its id and track
 * to the adapter's onItemClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.TransferItem

internal class AccountItemClickHandler(
    private val adapter: AccountItemAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val item = adapter.getItem(position) as TransferItem
        adapter.onItemClick(item.id, item.track)
    }
}
