/*
 * Defines the closed set of local storage failures; the private constructor means only the nested
 * classes can extend it, so a when over these types can be exhaustive.
 */
package com.quanerex.android.localstorage.api

sealed class LocalStorageError private constructor(
    override val message: String,
    override val cause: Throwable? = null,
) : Exception(message, cause) {
    class SerializationFailed(message: String, cause: Throwable? = null) : LocalStorageError(message, cause)
    class DecryptionFailed(message: String, cause: Throwable? = null) : LocalStorageError(message, cause)
    /**
     * Tamper and corruption errors take only a message and never carry a cause.
     */
    class CiphertextTampered(message: String) : LocalStorageError(message)
    class StorageNotAvailable(message: String, cause: Throwable? = null) : LocalStorageError(message, cause)
    class DataIsCorrupted(message: String) : LocalStorageError(message)
    class InternalError(message: String, cause: Throwable? = null) : LocalStorageError(message, cause)
}
