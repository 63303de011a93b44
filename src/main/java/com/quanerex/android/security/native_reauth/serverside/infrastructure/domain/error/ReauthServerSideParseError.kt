/*
 * Recoverable ServerSideError with the fixed status -6, reporting that a response could not be
 * parsed.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideParseError : ServerSideError(
    status = -6,
    reason = "Error al parsear la respuesta.",
    recoverable = true
), Serializable {

    companion object
}
