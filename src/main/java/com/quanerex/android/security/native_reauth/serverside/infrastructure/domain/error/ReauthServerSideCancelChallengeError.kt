/*
 * Non-recoverable ServerSideError with the fixed status -4 and a fixed Spanish reason saying the
 * user did not pass the presented challenges.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideCancelChallengeError : ServerSideError(
    status = -4,
    reason = "El usuario no superó los challenges presentados.",
    recoverable = false
), Serializable {

    companion object
}
