/*
 * Sorts failures of network calls into a closed set of exception types, so a `when` over
 * ApiException can be exhaustive.
 */
package com.mercadopago.android.isp.softpos.tte.tokenization.domain.error

sealed class ApiException(message: String?, cause: Throwable?) : Exception(message, cause) {

    class Timeout(cause: Throwable) : ApiException("Request timed out", cause)

    class NoConnectivity(cause: Throwable) : ApiException("No network connectivity", cause)

    data class HttpError(val code: Int, val errorBody: String?) : ApiException("HTTP error $code", null)

    data class AuthError(val code: String) : ApiException("Authentication error: $code", null)

    data class InvalidResponse(val detail: String) : ApiException("Invalid response: $detail", null)

    /**
     * The message embeds `cause.message`, which prints as "null" when the cause has no message.
     */
    class UnknownError(cause: Throwable) : ApiException("Unknown error: ${cause.message}", cause)
}
