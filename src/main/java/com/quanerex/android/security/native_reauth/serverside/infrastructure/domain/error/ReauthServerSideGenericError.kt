/*
 * Represents an unexpected failure and falls back to a fixed Spanish reason when no reason is
 * given. Without a server status the error is always status -2 and recoverable. With a server
 * status, resolveErrorStatus picks the status, and only -7 makes the error non-recoverable.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideGenericError : ServerSideError, Serializable {

    constructor() : super(
        status = -2,
        reason = "Ocurrió un error inesperado.",
        recoverable = true,
    )

    constructor(
        serverStatus: Int?,
        reason: String?,
    ) : super(
        status = resolveErrorStatus(serverStatus),
        reason = reason ?: ("Ocurrió un error inesperado."),
        recoverable = resolveErrorStatus(serverStatus) != -7
    )

    constructor(
        reason: String?
    ) : super(
        status = -2,
        reason = reason ?: ("Ocurrió un error inesperado."),
        recoverable = true
    )

    companion object {
        // Maps the listed HTTP statuses to -7 (not recoverable), anything else to -2.
        private fun resolveErrorStatus(serverStatus: Int?): Int {
            return when (serverStatus) {
                400 -> -7
                422 -> -7
                403 -> -7
                409 -> -7
                429 -> -7
                else -> -2
            }
        }
    }
}
