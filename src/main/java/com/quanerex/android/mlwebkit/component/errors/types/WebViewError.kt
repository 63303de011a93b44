package com.quanerex.android.mlwebkit.component.errors.types

import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException

/**
 * Errors of the system WebView itself, as opposed to errors of the page it loads. They use the
 * SDK error code.
 */
sealed class WebViewError(
    val errorMessage: String,
) : ComponentError(
    ComponentErrorCodes.SDK_ERROR.code(),
    null,
    null,
    "WebView error",
    errorMessage
) {

    /**
     * The WebView could not be created or started (for instance, no system WebView is installed or
     * it is being updated), so the page can't be shown.
     */
    class StartupFailure(cause: String = "The WebView could not be started.") : WebViewError(cause) {
        override val debugInfo: String =
            "$cause Ensure that the Android System WebView is installed, enabled and up to date."
    }

    override fun getException(): Throwable = WebkitGenericException(errorMessage)
}
