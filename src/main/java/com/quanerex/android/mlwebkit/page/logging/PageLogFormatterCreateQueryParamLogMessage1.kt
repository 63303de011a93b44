/*
 * Formats one query parameter name-value pair as a log fragment and leaves out the value when it
 * is empty.
 */
package com.quanerex.android.mlwebkit.page.logging

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object PageLogFormatterCreateQueryParamLogMessage1 : Lambda<CharSequence>(1),
    Function1<Pair<String, String>, CharSequence> {
    override fun invoke(it: Pair<String, String>): CharSequence {
        // For example, ("q", "") gives {param name: q}, while ("q", "x") gives {param name: q,
        // value: x}.
        return if (it.second.isNullOrEmpty()) {
            "{param name: ${it.first}}"
        } else "{param name: ${it.first}, value: ${it.second}}"
    }
}
