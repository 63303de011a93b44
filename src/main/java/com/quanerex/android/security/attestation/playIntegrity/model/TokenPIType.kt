package com.quanerex.android.security.attestation.playIntegrity.model

/**
 * Kind of Play Integrity token the server asks for: a standard (prepared provider) token or a
 * classic one. Read from the server's "type" by name.
 */
enum class TokenPIType {
    STANDARD,
    CLASSIC
}
