package com.quanerex.android.local.storage.result

import com.quanerex.android.local.storage.error.LocalStorageError

/**
 * The outcome of a local storage operation: a [Success] with its value or a [Failure] with its
 * error. [StorageSuccess] and [StorageFailure] are the two results that exist; they are also the
 * [StorageResult2] results, the name other callers use for the same thing.
 */
sealed class StorageResult<out T> {

    /** The error of a failure; null for a success. */
    open val error: LocalStorageError? get() = null

    sealed class Success<out T>(val value: T) : StorageResult<T>() {
        /** Same as [value]. */
        val data: T get() = value

        /** Same as [value]. */
        val result: T get() = value

        override fun toString(): String = "StorageResult.Success($value)"
    }

    /** The name some callers use for [Failure]: every error result is a [Failure]. */
    sealed class Error(override val error: LocalStorageError) : StorageResult<Nothing>()

    sealed class Failure(error: LocalStorageError) : Error(error) {
        override fun toString(): String = "StorageResult.Failure($error)"
    }

    class StorageSuccess<out T>(value: T) : Success<T>(value), StorageResult2.StorageSuccess

    class StorageFailure(error: LocalStorageError) : Failure(error), StorageResult2.StorageFailure
}

