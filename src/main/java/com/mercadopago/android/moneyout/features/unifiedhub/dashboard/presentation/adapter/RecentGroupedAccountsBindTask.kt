/*
 * Forwards a recent grouped account's search keystrokes to the adapter's itemClicked callback,
 * along with that account's bank, country, position, tracking data and first entity id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.RecentAccountViewType
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RecentGroupedAccountsBindTask(
    private val holder: AsyncScope.RecentGroupedAccountsViewHolder,
    private val adapter: AsyncScope,
    private val item: RecentAccount
) {
    suspend fun run() {
        // run() suspends until this flow completes or its coroutine is cancelled; debounce(500)
        // emits only after 500 ms without new input, so "a" at 0 ms then "ab" at 200 ms yields
        // just "ab" at 700 ms, and distinctUntilChanged drops a settled value equal to the
        // previous one.
        holder.keystrokeSearch
            .debounce(500)
            .distinctUntilChanged()
            .collect {
                // bindingAdapterPosition is read when each value arrives, not when run() starts.
                adapter.itemClicked.invoke(
                    it,
                    item.bankId,
                    item.countryCodeCoreId,
                    holder.bindingAdapterPosition,
                    AsyncScope.RecentGroupedAccountsViewHolder.createTrack(
                        item.campaignId,
                        item.entityIdList?.size
                    ),
                    (item.entityIdList?.firstOrNull() as? RecentAccountViewType)?.entityId
                        ?: ""
                )
            }
    }
}
