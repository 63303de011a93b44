/*
 * Abstract base for the exceptions these decryption classes throw.
 */
package com.quanerex.android.credits.toolkit.security.sodium

abstract class SodiumException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
