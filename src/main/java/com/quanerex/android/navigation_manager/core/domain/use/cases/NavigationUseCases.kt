/*
 * Bundles the navigation bar repository with the URI-equivalence and regex-matching use cases, and
 * declares an empty companion named Factory that extension functions can target as
 * NavigationUseCases.Factory.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases

import com.quanerex.android.navigation_manager.core.domain.repository.NavigationBarRepository
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase

internal class NavigationUseCases(
    val repository: NavigationBarRepository,
    val areUriEquivalentsUseCase: AreUriEquivalentsUseCase,
    val matchRegexPatternUseCase: MatchRegexPatternUseCase,
) {
    companion object Factory
}
