/*
 * ScanState for a failed session, pairing a cause with an optional throwable.
 */
package com.quanerex.android.mpoc.datasource.model

internal data class SessionFailed(
    val cause: SessionFailureCause,
    val error: Throwable?,
) : ScanState {
    override fun toString(): String = "Failed(cause=$cause, error=$error)"
}
