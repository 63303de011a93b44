/*
 * Pairs the allowed-URLs repository with the regex-matching use case as two read-only properties,
 * with no logic.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases

import com.quanerex.android.navigation_manager.core.domain.repository.AllowedUrlsRepository
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase

internal class PatternMatchDependencies(val repository: AllowedUrlsRepository, val matchRegexPatternUseCase: MatchRegexPatternUseCase)
