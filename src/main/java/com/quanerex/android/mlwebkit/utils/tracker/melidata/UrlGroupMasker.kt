/*
 * Replaces a regex match with its first captured group followed by four asterisks.
 */
package com.quanerex.android.mlwebkit.utils.tracker.melidata

import kotlin.text.MatchResult

internal object UrlGroupMasker : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = "${match.groups[1]?.value}****"
}
