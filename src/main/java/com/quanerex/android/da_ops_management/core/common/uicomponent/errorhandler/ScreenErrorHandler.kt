/*
 * Shows failures through the shared ErrorHandler, either as a full-screen error or as a snack bar.
 * buildErrorContext turns a Throwable into key-value custom data. For a retrofit HttpException
 * that data comes from the HTTP response; for anything else it comes from the exception's class
 * and message. showError keeps the last error code and screen in companion state that every caller
 * shares, so a repeated call for the same error and screen passes no action.
 */
package com.quanerex.android.da_ops_management.core.common.uicomponent.errorhandler

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import java.util.Locale
import retrofit2.HttpException

class ScreenErrorHandler {
    companion object {
        /**
         * showError compares this and then overwrites it on every call; showErrorSnackBar neither
         * reads nor changes it.
         */
        var lastErrorCode: Int? = null
        /**
         * Stored in upper case with Locale.ROOT, so the next comparison does not depend on the
         * casing of the screen name.
         */
        var lastScreen: String? = null
        var screenAction: ScreenAction? = null

        /**
         * The screen name goes into the custom data in both branches, so it is present for
         * non-HTTP failures too.
         */
        fun buildErrorContext(errorCode: Int, screen: String, error: Throwable): ErrorContext {
            val customInfo = if (error is HttpException) {
                val response = error.response()
                // When there is no response, the chain yields null and toString turns it into the
                // text "null".
                val url = response?.raw()?.request()?.url()?.toUrl().toString()
                val statusMessage = response?.headers()?.get("http-status-message") ?: ""
                val requestId = response?.headers()?.get("request-id") ?: ""
                mapOf(
                    "http-status-code" to error.code().toString(),
                    "http-status-message" to statusMessage,
                    "base-url" to url,
                    "request-id" to requestId,
                    "screen" to screen
                )
            } else {
                mapOf(
                    "screen" to screen,
                    "native-message" to "${error.javaClass.simpleName}: ${error.message}"
                )
            }
            val builder = ErrorContextBuilder("DOM", errorCode, screen)
            customInfo.forEach { (key, value) ->
                builder.addCustomData(key, value)
            }
            return builder.build()
        }

        fun showError(
            root: ViewGroup,
            errorCode: Int,
            screen: String,
            error: Throwable,
            onAction: (() -> Unit)?
        ) {
            // The retry action is only offered when the error differs from the previous one
            screenAction = if (lastErrorCode != errorCode || !lastScreen.equals(screen.uppercase(), ignoreCase = true)) {
                // Example: showError(root, 500, "home", e, retry) followed by showError(root, 500,
                // "Home", e, retry) passes an action only the first time, because lastScreen
                // already holds "HOME".
                ScreenAction(onHyperlinkAction = onAction)
            } else {
                null
            }
            lastErrorCode = errorCode
            lastScreen = screen.uppercase(Locale.ROOT)

            ErrorHandler.showScreenErrorFor(
                root,
                error,
                buildErrorContext(
                    errorCode,
                    screen,
                    error
                ),
                screenAction
            )
        }

        fun showErrorSnackBar(
            root: ViewGroup,
            errorCode: Int,
            screen: String,
            message: String? = null,
            error: Throwable
        ) {
            // With a null message no action is built, and the snack bar is shown without one.
            val action = message?.let { SnackBarAction(it, null) }
            ErrorHandler.showSnackBarErrorWithAction(
                root,
                error,
                buildErrorContext(
                    errorCode,
                    screen,
                    error
                ),
                action
            )
        }
    }
}
