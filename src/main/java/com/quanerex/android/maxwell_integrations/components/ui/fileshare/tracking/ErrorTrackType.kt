/*
 * Turns file-share error types into the string values sent to tracking; fromErrorType lists every
 * ErrorType case without an else, so a new case must get a mapping here before it compiles.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fileshare.tracking

import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.ErrorType

/**
 * Error categories reported by tracking.
 *
 * `FEATURE_NOT_AVAILABLE` is what `ErrorType.DisabledError` maps to.
 */
internal enum class ErrorTrackType(val value: String) {
    /**
     * fromErrorType never returns NONE; it is reached only by naming it directly.
     */
    NONE("none"),
    GENERIC("generic"),
    FILE_TOO_LARGE("file_too_large"),
    PASSWORD_PROTECTED("password_protected"),
    FEATURE_NOT_AVAILABLE("feature_not_available");

    companion object {
        fun fromErrorType(errorType: ErrorType): ErrorTrackType = when (errorType) {
            is ErrorType.FileTooLargeError -> FILE_TOO_LARGE
            is ErrorType.PasswordProtectedError -> PASSWORD_PROTECTED
            is ErrorType.GenericError -> GENERIC
            is ErrorType.DisabledError -> FEATURE_NOT_AVAILABLE
        }
    }
}
