/*
 * Prepends an underscore to each regex match's text, for use as a replace transform.
 */
package com.quanerex.android.remedies.utils

import kotlin.jvm.functions.Function1
import kotlin.text.MatchResult

internal object CamelToSnakeReplacer : Function1<MatchResult, CharSequence> {
    override fun invoke(match: MatchResult): CharSequence {
        return "_" + match.value
    }
}
