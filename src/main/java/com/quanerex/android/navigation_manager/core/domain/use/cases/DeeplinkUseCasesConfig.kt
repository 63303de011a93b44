/*
 * Holds the navigation bar repository together with the URI-equivalence and regex-matching use
 * cases as three public read-only properties, and has no behaviour of its own.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases

import com.quanerex.android.navigation_manager.core.domain.repository.NavigationBarRepository
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase

internal class DeeplinkUseCasesConfig(
    val repository: NavigationBarRepository,
    val areUriEquivalentsUseCase: AreUriEquivalentsUseCase,
    val matchRegexPatternUseCase: MatchRegexPatternUseCase,
)
