/*
 * Serves the tab bar elements given at construction, returning that same list wrapped in a
 * successful Result, with no copying or filtering.
 */
package com.quanerex.android.navigation_manager.core.model.local.data.source

import com.quanerex.android.navigation_manager.core.model.TabBarElement

class NavigationBarLocalDataSourceImpl(
    private val navigationBarElements: List<TabBarElement>
) : NavigationBarLocalDataSource {

    fun fetchNavigationBarElements(): Result<List<TabBarElement>> = Result.success(navigationBarElements)
}
