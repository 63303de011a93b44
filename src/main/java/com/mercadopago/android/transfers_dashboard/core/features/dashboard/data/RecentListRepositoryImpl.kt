/*
 * Keeps the recent transfer accounts and a movement snapshot in companion-level variables that all
 * instances share, and removes one recent account by its recent id.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardEvent
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts

internal class RecentListRepositoryImpl: DashboardEvent {
    companion object{
        var recentTransfers: MutableList<RecentAccounts.RecentAccount>? = null
        var transfersSnapshot: MutableList<Movement>? = null
    }
    override suspend fun removeRecentTransferByRecentId(recentId: String) {
        // Returns without change when the list is null or no entry has this id; only the first
        // match is used.
        val recentTransfer = recentTransfers?.firstOrNull { it.recentId == recentId } ?: return
        // Copies the list, removes the entry from the copy and reassigns it, so a reference taken
        // earlier still holds the entry.
        recentTransfers = recentTransfers?.toMutableList()?.apply {
            remove(recentTransfer)
        }
    }
}
