/*
 * Non-recoverable ServerSideError with the fixed status -30 for a null reauth result, and with
 * serialVersionUID pinned to 1000.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideErrorNullReauthResult : ServerSideError(
    status = -30,
    reason = "Null reauth result.",
    recoverable = false
), Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }
}
