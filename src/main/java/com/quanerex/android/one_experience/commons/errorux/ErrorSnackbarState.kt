/*
 * Models the error a snackbar shows. Each concrete state fixes an ErrorType and a snake_case
 * label, and can carry a retry callback. Only the generic state accepts a message and a numeric
 * code, and the other states leave both null. The displayed text comes from the error type's
 * string resource, not from message.
 */
package com.quanerex.android.one_experience.commons.errorux

import android.content.Context

/**
 * Sealed class representing the different states of error.
 */
sealed class ErrorSnackbarState {
    /**
     * Base error state with all essential information.
     * Message is an optional String field.
     */
    open class ErrorState(
        val errorType: ErrorType,
        val errorLabel: String,
        val message: String? = null,
        val code: Int? = null,
        val cause: Throwable? = null,
        val onRetry: (() -> Unit)? = null
    ) : ErrorSnackbarState() {
        /**
         * Resolves the message resource of the error type.
         */
        fun resolveMessage(context: Context): String {
            // Only errorType is read, so message never changes the text; every current type
            // resolves to the same unknown-error string.
            return context.resources.getString(errorType.messageResId)
        }
    }

    // Concrete error states
    class NoConnectionErrorState(throwable: Throwable, onRetry: (() -> Unit)?) : ErrorState(ErrorType.NoConnectionError,"no_connection_error", cause = throwable, onRetry = onRetry)
    /**
     * Keeps the throwable as cause, like the no-connection state.
     */
    class TimeOutErrorState(throwable: Throwable, onRetry: (() -> Unit)?) : ErrorState(ErrorType.TimeOutError, "time_out_error", cause = throwable, onRetry = onRetry)
    /**
     * Has no cause, unlike the connection and timeout states, even though the same retry can be
     * offered.
     */
    class ServiceUnavailableErrorState(onRetry: (() -> Unit)?) : ErrorState(ErrorType.ServiceUnavailableError, "service_unavailable_error", onRetry = onRetry)
    /**
     * Passes message, code and cause positionally to ErrorState's matching parameters; all of them
     * default to null.
     */
    class GenericErrorState(message: String? = null, code: Int? = null, cause: Throwable? = null, onRetry: (() -> Unit)? = null) : ErrorState(ErrorType.GenericError, "generic_error", message, code, cause, onRetry = onRetry)
    class MappingErrorState(onRetry: (() -> Unit)?) : ErrorState(ErrorType.MappingError, "mapping_error", onRetry = onRetry)
    class MissingQueryParamErrorState(onRetry: (() -> Unit)?) : ErrorState(ErrorType.MissingQueryParamError, "missing_query_param_error", onRetry = onRetry)
    /**
     * Like the mapping and missing-query-param states, this one carries only a type, a label and
     * an optional retry.
     */
    class ClientSideErrorState(onRetry: (() -> Unit)?) : ErrorState(ErrorType.ClientSideError, "client_side_error",  onRetry = onRetry)
}
