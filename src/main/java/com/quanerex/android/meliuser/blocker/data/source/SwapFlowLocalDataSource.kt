/*
 * Keeps two values in local storage: a delay in seconds under one key and an expiration timestamp
 * string under another. Saving a delay also stores now plus that delay as the timestamp. Storage
 * failures become null or a silent no-op.
 */
package com.quanerex.android.meliuser.blocker.data.source

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import java.sql.Timestamp

class SwapFlowLocalDataSource {

    /**
     * Opens the slot holding the expiration timestamp string, or returns null when storage reports
     * failure.
     */
    suspend fun createTransaction() = when (
        val result = StorageProvider.getTransaction(
            propertyId = SwapFlowCatalog.SWAP_ID_KEY,
            teamId = SwapFlowCatalog.DEFAULT_TEAM_ID
        )
    ) {
        is StorageResult.StorageSuccess -> result.data
        is StorageResult.StorageFailure -> null
    }

    /**
     * Opens the slot holding the delay in seconds.
     */
    suspend fun createDelayTransaction() = when (
        val result = StorageProvider.getTransaction(
            propertyId = SwapFlowCatalog.EXPIRATION_DELAY_KEY,
            teamId = SwapFlowCatalog.DEFAULT_TEAM_ID
        )
    ) {
        is StorageResult.StorageSuccess -> result.data
        is StorageResult.StorageFailure -> null
    }

    suspend fun deleteExpirationDelay() {
        val transaction = createTransaction() ?: return
        transaction.delete()
    }

    /**
     * Returns the stored timestamp text, not the delay. It is null if the slot can't be opened,
     * the read fails or the data isn't a String.
     */
    suspend fun getExpirationDelay() = when (val value = createTransaction()?.get()) {
        null -> null
        is StorageResult.StorageSuccess -> value.data as? String
        is StorageResult.StorageFailure -> null
    }

    suspend fun saveAutoRefreshCacheExpiration() {
        // Only a stored delay above zero refreshes the timestamp. Otherwise the old timestamp is
        // left untouched.
        getPersistedExpirationDelay()?.takeIf { it > MIN_EXPIRATION }?.let { delay ->
            // The delay is stored in seconds
            val expirationDate = Timestamp(System.currentTimeMillis() + delay * 1000)
            val transaction = createTransaction() ?: return
            transaction.put(expirationDate.toString())
        }
    }

    suspend fun saveExpirationDelay(value: Long?) {
        // A missing or non-positive delay clears only the stored delay and keeps the timestamp
        // slot.
        if (value == null || value <= MIN_EXPIRATION) {
            deletePersistedExpirationDelay()
        } else {
            persistExpirationDelay(value)
            // For a value of 60, the timestamp is now plus 60000 milliseconds.
            val expiration = Timestamp(System.currentTimeMillis() + value * 1000)
            val transaction = createTransaction() ?: return
            transaction.put(expiration.toString())
        }
    }

    suspend fun deletePersistedExpirationDelay() {
        val transaction = createDelayTransaction() ?: return
        transaction.delete()
    }

    suspend fun getPersistedExpirationDelay() = when (val value = createDelayTransaction()?.get()) {
        null -> null
        is StorageResult.StorageSuccess -> value.data as? Long
        is StorageResult.StorageFailure -> null
    }

    suspend fun persistExpirationDelay(value: Long) {
        val transaction = createDelayTransaction() ?: return
        transaction.put(value)
    }

    companion object {
        const val MIN_EXPIRATION = 0
    }
}
