/*
 * Reads the stored visible tab bar items string for the current user. A transaction is opened on a
 * key built from a fixed prefix plus the user id under the tab_bar team, and the value is then
 * read from that transaction.
 */
package com.quanerex.android.navigation_manager.tabbar.provider

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

internal class TabBarItemProvider {

    private val teamId = TeamId(TEAM_ID)

    // Visible items are stored per user
    fun loadVisibleItems(): String? {
        val store = when (
            val result = StorageProvider.getTransaction(
                PropertyId<String>("$TAB_BAR_VISIBLE_ITEMS_PREFIX${AuthenticationFacade.getUserId()}"),
                teamId
            )
        ) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.value
        }
        // A failed transaction and a failed read both give null, so callers cannot tell a missing
        // value from a storage error.
        return store?.let {
            when (val stored = it.get(null)) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> stored.value
            } as String?
        }
    }

    private companion object {
        const val TEAM_ID = "tab_bar"
        const val TAB_BAR_VISIBLE_ITEMS_PREFIX = "tab_bar_visible_items_"
    }
}
