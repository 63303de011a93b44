/*
 * Defines a selfie error that carries an optional error code, HTTP status and cause, and builds
 * its message from the code and status.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.domain.exceptions

/**
 * Exception for selfie errors
 */
data class LDSelfieException(
    val errorCode: String? = null,
    val httpStatusCode: Int? = null,
    override val cause: Throwable? = null
) : Exception(buildMessage(errorCode, httpStatusCode), cause) {

    companion object {
        private fun buildMessage(errorCode: String?, httpStatusCode: Int?): String {
            return buildString {
                append("Selfie Error: ")
                // A null errorCode is written as the text "null"; for example, "E1" with status
                // 404 gives "Selfie Error: E1 (HTTP: 404)".
                append(errorCode)
                httpStatusCode?.let { append(" (HTTP: $it)") }
            }
        }
    }
}
