package com.quanerex.android.credits.customfaqs.core.security.sodium

/**
 * Exception to empty Message to decrypt
 *
 */
class EmptyMessageException : SealedBoxExeption()
