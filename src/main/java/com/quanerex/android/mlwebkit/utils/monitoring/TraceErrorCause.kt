package com.quanerex.android.mlwebkit.utils.monitoring

/**
 * Causes of trace errors, with their string values.
 */
internal enum class TraceErrorCause(val cause: String) {
    /**
     * The cause string is the reported value; renaming a constant leaves it unchanged.
     */
    VALIDATION_ERROR("validation"),
    REQUEST_ERROR("request_error"),
    REDIRECTION_ERROR("redirection_error"),
    LOAD_ERROR("load_error"),
    OTHER("other")
}
