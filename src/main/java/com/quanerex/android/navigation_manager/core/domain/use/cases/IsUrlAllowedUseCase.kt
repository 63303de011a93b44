/*
 * Checks a URL against the repository's allowed-URL patterns through the injected regex matcher,
 * returning true if any of them matches.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases

import com.quanerex.android.navigation.manager.data.repository.UrlsRepository
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase

internal class IsUrlAllowedUseCase(private val repository: UrlsRepository, private val matchRegexPatternUseCase: MatchRegexPatternUseCase) {
    suspend operator fun invoke(url: String): Boolean {

        // The `any` call stops at the first matching pattern, and an empty allow list gives false.
        val isUrlAllowed = repository.getAllowedUrls().any { allowedUrl ->
            matchRegexPatternUseCase.matches(allowedUrl.url, url)
            }

        return isUrlAllowed
    }
}
