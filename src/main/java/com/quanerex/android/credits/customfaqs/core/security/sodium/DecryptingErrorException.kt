package com.quanerex.android.credits.customfaqs.core.security.sodium

/**
 * Error on decryption of the message
 *
 */
class DecryptingErrorException : SealedBoxExeption()
