/*
 * CompletionState that wraps a SessionTokenResponse and prints it under the label Completed.
 */
package com.quanerex.android.mpoc.datasource.model

import com.quanerex.android.mpoc.datasource.response.SessionTokenResponse

internal data class SessionCompleted(val data: SessionTokenResponse) : CompletionState {
    override fun toString(): String = "Completed(data=$data)"
}
