/*
 * Wraps StorageProvider's transaction-based key-value access in suspend calls that return a Kotlin
 * Result. Each of put, delete and get opens a transaction for the property and team, casts it to
 * DefaultKeyValueStore and runs one operation on it. Open errors and StorageFailure errors are
 * thrown, so the catch blocks turn them into Result.failure. No state is kept between calls.
 */
package com.quanerex.android.instore.infraestruture.localstorage

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.local.storage.transaction.StorageTransaction
import java.io.Serializable
import java.util.concurrent.CancellationException

class StorageProviderAsyncGateway : LocalStorage2 {

    // Cancellation is rethrown; any other exception becomes a failed Result.
    override suspend fun put(propertyId: PropertyId<*>, teamId: TeamId, value: Serializable): Result<Unit> = try {
        val tryOpen = StorageProvider.getTransaction(propertyId, teamId)

        val throwable = tryOpen.error
        // Throwing here sends the open error to the catch below, so the caller gets Result.failure
        // instead of an exception.
        if (throwable != null) throw throwable

        // If the open result is not a StorageSuccess or holds null, this is null and the put is
        // skipped, yet success is still returned.
        val storageTransaction = (tryOpen as? StorageSuccess)?.value as StorageTransaction?
        storageTransaction?.let { kvs ->
            val tryPut = (kvs as DefaultKeyValueStore).put(value)

            if (tryPut is StorageFailure) {
                throw tryPut.error
            }
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun delete(propertyId: PropertyId<*>, teamId: TeamId): Result<Unit> = try {
        val tryOpen = StorageProvider.getTransaction(propertyId, teamId)

        tryOpen.error?.let { throw it }

        // As in put, a missing transaction skips the delete but still reports success.
        val storageTransaction = (tryOpen as? StorageSuccess)?.value as StorageTransaction?
        storageTransaction?.let {
            val tryDelete = (it as DefaultKeyValueStore).delete()

            if (tryDelete is StorageFailure) {
                throw tryDelete.error
            }
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun get(propertyId: PropertyId<*>, teamId: TeamId): Result<Serializable?> = try {
        val tryOpen = StorageProvider.getTransaction(propertyId, teamId)

        tryOpen.error?.let { throw it }

        val storageTransaction = (tryOpen as? StorageSuccess)?.value as StorageTransaction?
        var serializable: Serializable? = null

        storageTransaction?.let {
            val tryGet = (it as DefaultKeyValueStore).get()

            when (tryGet) {
                is StorageSuccess -> {
                    // A value that is not Serializable fails this cast and becomes Result.failure.
                    serializable = tryGet.value as Serializable?
                }

                is StorageFailure -> {
                    throw tryGet.error
                }
            }
        }
        Result.success(serializable)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
