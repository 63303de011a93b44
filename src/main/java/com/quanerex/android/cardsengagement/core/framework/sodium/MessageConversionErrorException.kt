/*
 * Thrown when Base64 decoding of the message raises IllegalArgumentException.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

class MessageConversionErrorException : DecryptErrorExeption()
