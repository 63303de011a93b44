package com.quanerex.android.local.storage.result

import com.quanerex.android.local.storage.error.LocalStorageError

/**
 * The name some callers use for [StorageResult]: every [StorageResult] is a [StorageResult.StorageSuccess]
 * or a [StorageResult.StorageFailure], which are [StorageSuccess] and [StorageFailure] here too.
 */
sealed interface StorageResult2 {
    sealed interface Success : StorageResult2 {
        val value: Any?
    }

    sealed interface Failure : StorageResult2 {
        val error: LocalStorageError
    }

    sealed interface StorageSuccess : Success

    sealed interface StorageFailure : Failure
}
