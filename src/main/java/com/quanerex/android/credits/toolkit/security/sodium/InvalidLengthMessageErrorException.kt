/*
 * Thrown when a message is shorter than the sealed-box overhead.
 */
package com.quanerex.android.credits.toolkit.security.sodium

class InvalidLengthMessageErrorException(message: String? = null, cause: Throwable? = null) :
    SodiumException(message, cause)
