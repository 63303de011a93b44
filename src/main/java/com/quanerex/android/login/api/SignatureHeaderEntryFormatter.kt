/*
 * Formats one map entry as key:value, with no spaces around the colon.
 */
package com.quanerex.android.login.api

internal object SignatureHeaderEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, String>) =
        "${entry.key}:${entry.value}"
}
