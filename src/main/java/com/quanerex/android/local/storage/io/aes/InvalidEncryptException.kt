package com.quanerex.android.local.storage.io.aes

/**
 * Bytes could not be encrypted or decrypted.
 */
class InvalidEncryptException(message: String?, cause: Throwable? = null) : Exception(message, cause)
