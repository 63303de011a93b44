/*
 * ProcessState for a terminal failure, pairing a cause with an optional throwable.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class TerminalFailed(
    val cause: TerminalFailureCause,
    val error: Throwable?,
) : ProcessState {
    override fun toString(): String = "Failed(cause=$cause, error=$error)"
}
