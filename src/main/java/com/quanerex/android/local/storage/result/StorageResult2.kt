package com.quanerex.android.local.storage.result

import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess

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
