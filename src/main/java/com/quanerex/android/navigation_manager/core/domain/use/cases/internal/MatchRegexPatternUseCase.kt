/*
 * Reports whether a URL fully matches a regex pattern compiled on each call.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases.internal

internal class MatchRegexPatternUseCase {
    internal fun matches(pattern: String, url: String): Boolean {
        return Regex(pattern).matches(url)
    }
}
