/*
 * Groups callback URL failures into one sealed hierarchy, so a when over CallbackUrlException can
 * cover the missing, invalid and construction-failure cases exhaustively.
 */
package com.quanerex.android.security.native_reauth.bridge.domain.exception

sealed class CallbackUrlException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    class MissingCallback : CallbackUrlException("Callback URL is required")
    /**
     * The message embeds the rejected callback string as given.
     */
    class InvalidCallbackUrl(callback: String, cause: Throwable? = null) : CallbackUrlException("Invalid callback URL: $callback", cause)
    class UrlConstructionFailed(message: String, cause: Throwable? = null) : CallbackUrlException("Failed to construct URL: $message", cause)
    companion object
}
