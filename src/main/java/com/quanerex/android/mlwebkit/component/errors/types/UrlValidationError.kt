/*
 * Models URL validation failures as a sealed ComponentError hierarchy, with one subtype for a bad
 * URL path and one for a bad deeplink. Both subtypes pass the same URL_VALIDATION_ERROR code and
 * fixed title up to ComponentError. They differ only in the details map they report, and they
 * share one getException that wraps the cause text.
 */
package com.quanerex.android.mlwebkit.component.errors.types

import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException

sealed class UrlValidationError(
    code: Int, url: String? = null, val errorMessage: String,
) : ComponentError(
    code,
    null,
    url,
    "Received URL is invalid",
    errorMessage
) {

    class InvalidUrlPathError(url: String?, validationErrorCause: String) : UrlValidationError(
        ComponentErrorCodes.URL_VALIDATION_ERROR.code(),
        url = url,
        errorMessage = validationErrorCause
    ) {
        override fun getErrorDetails(): Map<String, String> {
            return mapOf(
                "error_type" to "Received URL is invalid",
                "error_message" to errorMessage,
                "url" to (url ?: "Unknown value")
            )
        }

        override val debugInfo: String = validationErrorCause + " + Ensure that path and encoding are correct."
    }

    class DeeplinkValidationError(val deeplink: String, validationErrorCause: String) :
        UrlValidationError(
            ComponentErrorCodes.URL_VALIDATION_ERROR.code(),
            errorMessage = validationErrorCause
        ) {
        override fun getErrorDetails(): Map<String, String> {
            return mapOf(
                "error_type" to "Received URL is invalid",
                "error_message" to errorMessage,
                "deeplink" to deeplink
            )
        }

        companion object
    }

    /**
     * Because this is final, every subtype throws a WebkitGenericException that carries only the
     * cause text, without the code or URL.
     */
    final override fun getException(): Throwable {
        return WebkitGenericException(errorMessage)
    }

    companion object
}
