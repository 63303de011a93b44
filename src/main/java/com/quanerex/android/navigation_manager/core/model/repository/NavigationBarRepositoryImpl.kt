/*
 * Gives callers the tab bar elements as a plain list by asking the local data source and
 * unwrapping its Result.
 */
package com.quanerex.android.navigation_manager.core.model.repository

import com.quanerex.android.navigation_manager.core.domain.repository.NavigationBarRepository
import com.quanerex.android.navigation_manager.core.model.TabBarElement
import com.quanerex.android.navigation_manager.core.model.local.data.source.NavigationBarLocalDataSource
import com.quanerex.android.navigation_manager.core.model.local.data.source.NavigationBarLocalDataSourceImpl

class NavigationBarRepositoryImpl(
    private val navigationBarLocalDataSource: NavigationBarLocalDataSource
) : NavigationBarRepository {
    /**
     * fetchNavigationBarElements is declared on the Impl class, so the source must be a
     * NavigationBarLocalDataSourceImpl or the cast throws ClassCastException; getOrThrow rethrows
     * the exception of a failed Result.
     */
    fun getNavigationBarElements(): List<TabBarElement> =
        (navigationBarLocalDataSource as NavigationBarLocalDataSourceImpl).fetchNavigationBarElements().getOrThrow()
}
