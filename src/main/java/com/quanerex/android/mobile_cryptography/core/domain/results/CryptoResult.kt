package com.quanerex.android.mobile_cryptography.core.domain.results

import com.quanerex.android.mobile_cryptography.core.domain.error.CryptoError

/**
 * The outcome of a cryptography operation: a [Success] with its value or a [Failure] with the
 * error that stopped it.
 */
sealed class CryptoResult<out T> {

    class Success<out T>(val value: T) : CryptoResult<T>()

    class Failure(val error: CryptoError) : CryptoResult<Nothing>()
}
