/*
 * Forwards a recent group row's favorite toggles to the adapter's onFavoriteCallback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.AccountItem
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun bindRecentGroupedAccounts(
    viewHolder: RecentGroupedAccountsAdapter.RecentGroupedAccountsViewHolder,
    adapter: RecentGroupedAccountsAdapter,
    item: Profile,
) {
    // Only the last value after 500 ms without events passes, and a value equal to the previous
    // one passed is dropped, so quick true, false, true yields a single true. collect suspends
    // until the flow ends or is cancelled.
    viewHolder.events
        .debounce(500L)
        .distinctUntilChanged()
        .collect {
            // The position is read when each value arrives. With no entities, or a first entity
            // that is not an AccountItem, the account name is empty.
            adapter.onFavoriteCallback(
                it,
                item.id,
                item.name,
                viewHolder.bindingAdapterPosition,
                RecentGroupedAccountsAdapter.RecentGroupedAccountsViewHolder.createFavoriteTrack(
                    item.isFavorite,
                    item.entities?.size
                ),
                item.entities?.firstOrNull().let { accountItem ->
                    (accountItem as? AccountItem)?.name
                }.orEmpty()
            )
        }
}
