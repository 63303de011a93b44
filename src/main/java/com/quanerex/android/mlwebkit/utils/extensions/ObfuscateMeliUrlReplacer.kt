package com.quanerex.android.mlwebkit.utils.extensions

import kotlin.text.MatchResult

/**
 * Keeps the first group of the match and masks the rest.
 */
internal class ObfuscateMeliUrlReplacer : Function1<MatchResult, CharSequence> {
    /**
     * Everything after group 1 becomes four asterisks; an unmatched group 1 yields "null****".
     */
    override fun invoke(match: MatchResult): CharSequence =
        (match.groups[1]?.value + "****")
}
