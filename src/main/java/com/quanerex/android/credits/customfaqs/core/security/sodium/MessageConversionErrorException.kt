package com.quanerex.android.credits.customfaqs.core.security.sodium

/**
 * Error on the conversion of message
 *
 */
class MessageConversionErrorException : SealedBoxExeption()
