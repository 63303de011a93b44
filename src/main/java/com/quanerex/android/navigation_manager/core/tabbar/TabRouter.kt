/*
 * Holds mutable routing state shared across callers: a tab list for deeplink lookup and navigation
 * use cases for URI matching, which must be assigned before lookups can find anything. The
 * deeplink lookup searches tabs, while the index lookup reads elements from the use cases'
 * repository instead.
 */
package com.quanerex.android.navigation_manager.core.tabbar

import android.net.Uri
import com.quanerex.android.navigation_manager.core.domain.use.cases.NavigationUseCases
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.model.TabBarElement
import com.quanerex.android.navigation_manager.core.model.repository.NavigationBarRepositoryImpl

object TabRouter {
    var tabs: List<TabBarElement> = emptyList()
    internal var useCase: NavigationUseCases? = null
    var internalUseCase: AreUriEquivalentsUseCase? = null


    /**
     * Returns the first deeplink of the first tab whose id matches, or null when no tab has that
     * id.
     */
    fun findDeeplinkForTab(tabId: String): Uri? {
        return tabs.firstOrNull {
            it.tabId == tabId
        }?.deeplinks?.first()
    }

    /**
     * Returns -1 when useCase is unset or nothing matches; the first element in repository order
     * wins, and the repository must be a NavigationBarRepositoryImpl for the cast to succeed.
     */
    fun findTabIndex(data: Uri): Int {
        val useCases = useCase
        return useCases?.let { (it.repository as NavigationBarRepositoryImpl).getNavigationBarElements() }?.firstNotNullOfOrNull {
            // Check for exact deeplink matches first
            if (it.deeplinks.any { deeplink -> useCases.areUriEquivalentsUseCase.areUriEquivalent(deeplink, data) }) {
                return@firstNotNullOfOrNull it.position
            }

            // Then check for regex pattern matches
            if (it.regexPatterns
                    .any { pattern -> useCases.matchRegexPatternUseCase.matches(pattern, data.toString()) }
            ) {
                // This exits findTabIndex directly with the position, giving the same result as
                // the labeled return above.
                return it.position
            }

            null
        } ?: -1
    }
}
