/*
 * Builds a regex replacement that keeps the first captured group and appends four asterisks.
 */
package com.quanerex.android.mlwebkit.component.errors

internal object ObfuscatedUrlGroupReplacer : (MatchResult) -> CharSequence {

    override fun invoke(match: MatchResult): CharSequence = "${match.groups[1]?.value}****"
}
