package com.quanerex.android.credits.customfaqs.core.security.sodium

/**
 * Exception to message with smaller length
 *
 */
class InvalidLengthMessageErrorException : SealedBoxExeption()
