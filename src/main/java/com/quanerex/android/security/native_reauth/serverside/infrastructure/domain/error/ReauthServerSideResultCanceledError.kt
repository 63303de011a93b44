/*
 * Non-recoverable ServerSideError with the fixed status -31 for a canceled result, and with
 * serialVersionUID pinned to 1000.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideResultCanceledError : ServerSideError(
    status = -31,
    reason = "Result canceled.",
    recoverable = false
), Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }
}
