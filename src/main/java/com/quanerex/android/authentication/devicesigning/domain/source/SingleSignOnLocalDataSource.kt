/*
 * Keeps one SingleSignOnData value both in process memory and in a key-value store reached through
 * StorageProvider. get answers from the in-memory cache first and falls back to reading storage.
 * save and remove update the cache before touching storage, so a failed transaction still leaves
 * memory changed. Each call opens a fresh transaction for the SSO key and team.
 */
package com.quanerex.android.authentication.devicesigning.domain.source

import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.source.catalog.SingleSignOnDataCatalog
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction

internal object SingleSignOnLocalDataSource {

    private var cache: SingleSignOnData? = null

    private suspend fun createTransaction(): StorageTransaction? =
        when (val result = StorageProvider.getTransaction(SingleSignOnDataCatalog.SSO_DATA_KEY, SingleSignOnDataCatalog.TEAM)) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }

    internal suspend fun get(): SingleSignOnData? {
        // A value read from storage is never put into the cache, so each cache miss reads storage
        // again.
        cache?.let { return it }
        val transaction = createTransaction() ?: return null
        return when (val result = (transaction as DefaultKeyValueStore).read()) {
            // A null read result, a storage failure or a missing transaction all end as null.
            null -> null
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as SingleSignOnData?
        }
    }

    internal suspend fun remove() {
        cache = null
        createTransaction()?.let { (it as DefaultKeyValueStore).delete() }
    }

    internal suspend fun save(ssoData: SingleSignOnData) {
        cache = ssoData
        createTransaction()?.let { (it as DefaultKeyValueStore).put(ssoData) }
    }
}
