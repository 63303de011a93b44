/*
 * Keeps recent transfer lists in companion-level fields that all instances share, and removes an
 * entry by its recentId.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

class RecentListRepositoryImpl(

):DashboardEvent{

    companion object{
        var recentTransfers: MutableList<RecentAccount>? = null
        var cachedTransfers: MutableList<RecentAccount>? = null
    }

    /**
     * Only the first match is dropped, from a fresh copy that is stored back in recentTransfers,
     * so holders of the old list still see it; a null list or no match changes nothing.
     */
    suspend fun removeRecentTransferByRecentId(recentId: String) {
        val list = recentTransfers
        val recentTransferToRemove = list?.firstOrNull { it.recentId == recentId }
        if (recentTransferToRemove != null) {
            val recentAccountsList = recentTransfers?.toMutableList()
            recentAccountsList?.remove(recentTransferToRemove)
            recentTransfers = recentAccountsList
        }
    }
}
