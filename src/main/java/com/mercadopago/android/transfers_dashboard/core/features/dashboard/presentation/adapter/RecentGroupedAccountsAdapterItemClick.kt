/*
 * Click callback that passes the adapter's item at the clicked position to its account click
 * handler.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccountItem

internal class RecentGroupedAccountsAdapterItemClick(private val adapter: RecentGroupedAccountsAdapter) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // The cast throws ClassCastException for items that are not RecentAccountItem.
        adapter.onAccountClick(adapter.getItem(position) as RecentAccountItem)
    }
}
