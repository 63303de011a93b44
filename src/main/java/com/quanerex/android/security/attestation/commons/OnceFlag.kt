package com.quanerex.android.security.attestation.commons

/**
 * Marks that something that may happen only once (a callback delivery) has happened.
 */
class OnceFlag {
    @Volatile
    var done: Boolean = false
}
