/*
 * Maps a string to itself followed by "=...", so "id" becomes "id=...".
 */
package com.quanerex.android.mobile_actions.core.utils

internal object QueryParameterEncoder : (String) -> CharSequence {
    override fun invoke(str: String): CharSequence {
        return "$str=..."
    }
}
