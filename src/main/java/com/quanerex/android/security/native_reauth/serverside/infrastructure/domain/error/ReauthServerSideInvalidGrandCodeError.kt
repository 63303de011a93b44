/*
 * Recoverable ServerSideError with the fixed status -11, reporting that the token could not be
 * obtained from the subscriber's response.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import java.io.Serializable

class ReauthServerSideInvalidGrandCodeError : ServerSideError(
    status = -11,
    reason = "No se pudo obtener el token de la respuesta del suscriber.",
    recoverable = true
), Serializable {

    companion object
}
