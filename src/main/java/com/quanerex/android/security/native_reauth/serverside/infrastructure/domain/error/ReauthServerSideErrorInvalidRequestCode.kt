/*
 * Non-recoverable ServerSideError with the fixed status -31 and the reason "Invalid request
 * code.", and with serialVersionUID pinned to 1001.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideErrorInvalidRequestCode : ServerSideError(
    status = -31,
    reason = "Invalid request code.",
    recoverable = false
), Serializable {

    companion object {
        private const val serialVersionUID = 1001L
    }
}
