/*
 * Open ServerSideError that copies its status and reason from a ScreenlockErrorDetail and is
 * always non-recoverable, whatever that detail holds.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import com.quanerex.android.security.native_reauth.shared.screenlock.domain.error.ScreenlockErrorDetail

open class ReauthServerSideScreenlockError(error: ScreenlockErrorDetail):
    ServerSideError(
        status = error.status,
        reason = error.reason,
        recoverable = false
)
