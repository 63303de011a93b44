/*
 * Turns a clicked position into the adapter's item-click callback by casting the item at that
 * position to TransferItem and passing its id and track.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.TransferItem

/** Click handler for account item selection */
internal class TransferItemClickHandler(
    private val adapter: TransferItemAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val item = adapter.getItem(position) as TransferItem
        adapter.onItemClick(item.id, item.track)
    }
}
