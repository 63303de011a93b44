package com.quanerex.android.mpoc.datasource.model

/**
 * Why the terminal could not be set up. Callers map these by entry (when branches), never by ordinal value.
 */
enum class TerminalFailureCause {
    ATTESTATION_FAILURE,
    GEOLOC_BLOCKED,
    INTERNAL_ERROR,
    ISOLATED_PROCESS_EXCEPTION,
    NETWORK_ERROR,
    TERMINAL_NOT_INITIALISED_YET,
    UNSUPPORTED_ANDROID_OS_VERSION
}
