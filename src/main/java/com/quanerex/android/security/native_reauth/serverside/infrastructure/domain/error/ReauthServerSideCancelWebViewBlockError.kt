/*
 * Non-recoverable ServerSideError with the fixed status -50, whose reason reports a block from
 * webview remote traces.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideCancelWebViewBlockError : ServerSideError(
    status = -50,
    reason = "Webview remote traces block.",
    recoverable = false
), Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
