package com.quanerex.android.security.attestation.playIntegrity.utils

/**
 * Errors of the attestation service that are reported to crash tracking.
 */
enum class Errors(val message: String) {
    UNHANDLED_EXCEPTION_ATTESTATION_SERVICE("Unhandled exception in the attestation service")
}
