/*
 * Models login error kinds as a sealed hierarchy, each with a string identifier: fixed values for
 * network and rate-limit errors, and the content for Generic.
 */
package com.quanerex.android.login.error.domain.model

internal sealed class ErrorType2(private val identifier: String)  {
    object NetworkError : ErrorType2(NETWORK_EXCEPTION)
    object RateLimitError : ErrorType2(RATE_LIMIT_SERVER_ERROR)
    /**
     * A null content falls back to the identifier "unknown".
     */
    data class Generic(val content: String?) :
        ErrorType2(content ?: "unknown")

    fun getIdentifier(): String = this.identifier

    companion object {
        private const val NETWORK_EXCEPTION = "network"
        private const val RATE_LIMIT_SERVER_ERROR = "rate_limit_server_error"
    }

}
