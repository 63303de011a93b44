/*
 * Turns an error reason into snackbar display properties and remembers the action label it picked,
 * so that label can be traced once the snackbar shows. createSnackBarProps picks the message for
 * each reason and resolves the label through resolveActionText, which writes retryButtonState. It
 * formats an error code for server errors only. trackSnackbarShown later reads that same state, so
 * it must run on the instance that built the props, and after the build.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.content.Context
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.components.screen.TextTrackData
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

class ErrorSnackbarFactory(private val errorClassifier: ErrorReasonClassifier) {

    /**
     * Read-only view of the classifier passed to the constructor.
     */
    internal val classifier: ErrorReasonClassifier
        get() = errorClassifier

    // Last resolved action button text and whether it is the default retry label
    internal var retryButtonState = TextTrackData(null, isDefault = true)

    /**
     * Sends nothing while no label has been resolved; otherwise it reports the label with its
     * default flag and an empty ScreenTrack.
     */
    fun trackSnackbarShown(errorContext: ErrorContext) {
        retryButtonState.text?.let { text ->
            ErrorHandlerProvider.getTraceSource().trackRetryButtonText(
                errorContext,
                ErrorVisualType.SNACKBAR,
                ScreenTrack(),
                text,
                retryButtonState.isDefault
            )
        }
    }

    /**
     * Example: a NetworkError with an action whose text is blank gives the network message, the
     * localized retry label and no error code.
     */
    fun createSnackBarProps(
        context: Context,
        errorContext: ErrorContext,
        reason: ErrorReason,
        action: SnackBarAction?
    ): SnackBarProps {
        val text = when (reason) {
            ErrorReason.NetworkError -> context.getString(StringResources.error_handler_core_snackbar_network_error)
            ErrorReason.TooManyRequests -> context.getString(StringResources.error_handler_core_temp_error_title_screen)
            ErrorReason.ServerError -> context.getString(StringResources.error_handler_core_server_title)
        }

        // Too many requests snackbars offer no action
        val actionText = if (reason != ErrorReason.TooManyRequests) {
                    // Only this path can overwrite retryButtonState; a too-many-requests call
                    // leaves the previous label in place.
                    resolveActionText(context, action)
                } else {
                    null
                }

        val errorCode = if (reason == ErrorReason.ServerError) {
                    ErrorCodeFormatter.format(errorContext)
                } else {
                    null
                }

        // Each content description repeats the message string, and only ServerError gets the error
        // code.
        return when (reason) {
            ErrorReason.NetworkError -> SnackBarProps(
                text = text,
                actionText = actionText,
                onAction = action?.action,
                contentDescription = context.getString(StringResources.error_handler_core_snackbar_network_error)
            )
            ErrorReason.TooManyRequests -> SnackBarProps(
                text = text,
                contentDescription = context.getString(StringResources.error_handler_core_temp_error_title_screen)
            )
            ErrorReason.ServerError -> SnackBarProps(
                text = text, actionText = actionText,
                onAction = action?.action,
                errorCode = errorCode,
                contentDescription = context.getString(StringResources.error_handler_core_server_title)
            )
        }
    }

    private fun resolveActionText(context: Context, action: SnackBarAction?): String? {
        // With no callback there is no button, so it returns null and leaves retryButtonState
        // untouched.
        if (action?.action == null) return null
        // Actions without text get the localized retry label and are tracked as default; others
        // use the caller's text.
        return if (action.isTextBlank()) {
            context.getString(StringResources.error_handler_core_retry_button).also { text ->
                retryButtonState = TextTrackData(text, isDefault = true)
            }
        } else {
            action.text.also {
                retryButtonState = TextTrackData(it, isDefault = false)
            }
        }
    }

    /**
     * Every branch above keeps the NORMAL duration default.
     */
    data class SnackBarProps(
        val text: String,
        val actionText: String? = null,
        val onAction: (() -> Unit)? = null,
        val errorCode: String? = null,
        val contentDescription: String? = null,
        val duration: AndesSnackbarDuration = AndesSnackbarDuration.NORMAL
    )
}
