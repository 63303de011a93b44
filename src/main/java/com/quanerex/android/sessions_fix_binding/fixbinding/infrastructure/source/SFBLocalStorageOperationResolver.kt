package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.source

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.teamcatalog.SessionsFixBindingTeamCatalog

/**
 * Executes sessions-fix-binding Local Storage operations.
 */
internal object SFBLocalStorageOperationResolver {

    /**
     * Converts the storage result into Kotlin's Result so the steps below can chain with getOrElse
     * and fold. A failure keeps its original exception.
     */
    private fun <T> toResult(result: StorageResult2<T>): Result<T> = when (result) {
        is StorageResult2.StorageSuccess -> Result.success(result.value)
        is StorageResult2.StorageFailure -> Result.failure(result.exception)
    }

    /**
     * Opens the storage transaction for [id] and runs [resolve] on it. A failure to open the
     * transaction is mapped by [onTransactionError], a failure of [resolve] by [onResolveError].
     */
    suspend fun <T> resolveValue(
        id: PropertyId,
        resolve: suspend (StorageTransaction) -> StorageResult2<T>,
        onResolveError: (Throwable) -> Throwable,
        onTransactionError: (Throwable) -> Throwable
    ): Result<T> {
        val teamId = SessionsFixBindingTeamCatalog.teamId
        // If the transaction fails to open, this returns early. In that case resolve never runs
        // and onResolveError is never applied.
        val storageAccess = toResult(StorageProvider.getTransaction(id, teamId))
            .getOrElse { return Result.failure(onTransactionError(it)) }

        // Only a failure is rewrapped, via onResolveError. A success value passes through
        // unchanged.
        return toResult(resolve(storageAccess))
            .fold(
                onSuccess = { Result.success(it) },
                onFailure = { Result.failure(onResolveError(it)) }
            )
    }
}
