/*
 * Wires the use cases that navigation checks rely on. initialize stores the tab bar elements, url
 * allow list and webkit fragment provider. It then builds one repository over the tab bar elements
 * and shares it, together with one uri-equivalence checker and one regex matcher, between two
 * use-case bundles. isUrlAllowed matches a url against the allow list through a separately built
 * pattern-match bundle. The lateinit fields throw until initialize has run, so it must be called
 * first.
 */
package com.quanerex.android.navigation_manager.core.model

import android.net.Uri
import com.quanerex.android.navigation_manager.core.domain.use.cases.DeeplinkUseCasesConfig
import com.quanerex.android.navigation_manager.core.domain.use.cases.NavigationUseCases
import com.quanerex.android.navigation_manager.core.domain.use.cases.PatternMatchDependencies
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.NonWebviewWebkitUseCase
import com.quanerex.android.navigation_manager.core.model.local.data.source.AllowedUrlsLocalDataSourceImpl
import com.quanerex.android.navigation_manager.core.model.local.data.source.NavigationBarLocalDataSourceImpl
import com.quanerex.android.navigation_manager.core.model.repository.AllowedUrlsRepositoryImpl
import com.quanerex.android.navigation_manager.core.model.repository.NavigationBarRepositoryImpl
import com.quanerex.android.navigation_manager.core.navigation.NavigationDefaults
import com.quanerex.android.navigation_manager.core.navigation.WebKitFragmentProvider

class NavigationConfigurator {
    /**
     * Built once, on the first isUrlAllowed call, from urlAllowList as it is at that moment; a
     * later initialize does not rebuild it.
     */
    private val isUrlAllowedSyncUseCase by lazy {
        PatternMatchDependencies(AllowedUrlsRepositoryImpl(AllowedUrlsLocalDataSourceImpl(urlAllowList)), MatchRegexPatternUseCase())
    }

    val webKitEngineInterceptor = NavigationDefaults

    /**
     * Set by initialize along with the lateinit fields below; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var getNavigationBarElementPositionUseCase: NavigationUseCases

    lateinit var tabBarElements: List<TabBarElement>
    lateinit var urlAllowList: List<String>
    internal lateinit var isNavigationBarElementUseCase: DeeplinkUseCasesConfig
    internal lateinit var isWebkitUriUseCase: NonWebviewWebkitUseCase
    lateinit var areUriEquivalentsUseCase: AreUriEquivalentsUseCase
    lateinit var webKitFragmentProvider: WebKitFragmentProvider

    // an url is allowed when any of the allowed url patterns matches it
    suspend fun isUrlAllowed(url: String): Boolean {
        val useCase = isUrlAllowedSyncUseCase
        return useCase.repository.getAllowedUrls().any { allowedUrl ->
            useCase.matchRegexPatternUseCase.matches(allowedUrl.url, url)
        }
    }

    fun initialize(
        navigableDeepLinks: HashMap<String, NavigableScreen>,
        tabBarElements: List<TabBarElement>,
        urlAllowList: List<String>,
        fromAllowList: List<String>,
        webKitFragmentProvider: WebKitFragmentProvider,
    ) {
        this.tabBarElements = tabBarElements
        this.urlAllowList = urlAllowList
        this.webKitFragmentProvider = webKitFragmentProvider

        isWebkitUriUseCase = NonWebviewWebkitUseCase()
        // Must come after the line above, because the equivalence checker is built with that
        // instance.
        areUriEquivalentsUseCase = AreUriEquivalentsUseCase(isWebkitUriUseCase)

        // Both bundles share this repository and matcher, so they read the same tab bar elements.
        NavigationBarRepositoryImpl(NavigationBarLocalDataSourceImpl(tabBarElements))
            .let { repository ->
                val matchRegexPatternUseCase = MatchRegexPatternUseCase()

                isNavigationBarElementUseCase = DeeplinkUseCasesConfig(
                    repository = repository,
                    areUriEquivalentsUseCase = areUriEquivalentsUseCase,
                    matchRegexPatternUseCase = matchRegexPatternUseCase
                )

                getNavigationBarElementPositionUseCase = NavigationUseCases(
                    repository = repository,
                    areUriEquivalentsUseCase = areUriEquivalentsUseCase,
                    matchRegexPatternUseCase = matchRegexPatternUseCase
                )
            }
    }

    /**
     * Substring test on the host, so both "webview" and "mywebviewapp" match; a uri with no host
     * gives false.
     */
    internal fun isWebviewHost(uri: Uri) = "webview".let { uri.host?.contains(it) } ?: false
}
