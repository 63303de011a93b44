/*
 * Wraps a no-argument callback as a Throwable handler that ignores the error.
 */
package com.quanerex.android.remedychallenge.core

internal class OpenPostRemedyFailureHandler(
    private val onFailureCallback: () -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        onFailureCallback()
    }
}
