package com.quanerex.android.mobile_cryptography.core.domain.error

/**
 * Why a cryptography operation failed. It is a throwable so that callers can log its message and
 * stack trace.
 */
class CryptoError(message: String) : Exception(message)
