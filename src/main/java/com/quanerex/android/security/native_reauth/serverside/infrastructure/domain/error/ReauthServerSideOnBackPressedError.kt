/*
 * Non-recoverable ServerSideError with the fixed status -3 for a cancellation made by pressing
 * back.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideOnBackPressedError : ServerSideError(
    status = -3,
    reason = "On back cancellation.",
    recoverable = false
), Serializable {

    companion object
}
