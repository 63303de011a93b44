package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import com.quanerex.android.mp_tabbar.core.TabBarRegistry
import com.quanerex.android.mp_tabbar.tabbar.presentation.TabBarScreenState

/**
 * Keeps [TabBarRegistry] aligned with the current tab list by dropping entries
 * whose tab id is no longer present.
 */
internal suspend fun syncTabIdsWithRegistry(screenState: TabBarScreenState) {
    // Tabs with a null or empty id add nothing here, so they keep no registry entry.
    val tabIds = screenState.tabs
        .mapNotNull { it.tab.id?.takeIf(String::isNotEmpty) }
        .toSet()
    TabBarRegistry.entriesByTabId.keys.retainAll(tabIds)
}
