/*
 * Thrown when a message to decrypt contains no bytes.
 */
package com.quanerex.android.credits.toolkit.security.sodium

class EmptyMessageException(message: String? = null, cause: Throwable? = null) :
    SodiumException(message, cause)
