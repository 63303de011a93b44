/*
 * Wraps the Base64 decoding failure raised while converting input text.
 */
package com.quanerex.android.credits.toolkit.security.sodium

class MessageConversionErrorException(message: String? = null, cause: Throwable? = null) :
    SodiumException(message, cause)
