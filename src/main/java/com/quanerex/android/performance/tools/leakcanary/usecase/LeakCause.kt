package com.quanerex.android.performance.tools.leakcanary.usecase

import shark.Leak

private val leakCauseRegex by lazy {
    // Captures the first reference line that the leak trace underlines with ~~~
    """↓ ([^\n]+)\n[^\n]*~+""".toRegex()
}

/**
 * Returns the literal "NOT FOUND" when no reference is underlined.
 */
internal fun Leak.extractLeakCause() = leakCauseRegex.find(toString().trimIndent())?.groups?.get(1)?.value ?: "NOT FOUND"
