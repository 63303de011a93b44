/*
 * Thrown when the sealed-box open call returns a nonzero result.
 */
package com.quanerex.android.credits.toolkit.security.sodium

class DecryptingErrorException(message: String? = null, cause: Throwable? = null) :
    SodiumException(message, cause)
