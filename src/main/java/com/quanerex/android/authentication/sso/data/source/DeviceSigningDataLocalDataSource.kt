/*
 * Keeps one device signing record in memory and in storage, reached through a fresh transaction
 * per call. Reads prefer memory, while writes and removals change memory before storage.
 */
package com.quanerex.android.authentication.sso.data.source

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.sso.data.catalog.DeviceSigningDataCatalog
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

internal object DeviceSigningDataLocalDataSource {

    private var cache: DeviceSigningData? = null

    /**
     * Yields null on storage failure, so callers skip the storage step.
     */
    private suspend fun createTransaction() = when (val result = StorageProvider.getTransaction(
        DeviceSigningDataCatalog.DEVICE_SIGNING_DATA_KEY,
        DeviceSigningDataCatalog.TEAM)) {
        is StorageResult.Failure -> null
        is StorageResult.Success -> result.result
    }

    /**
     * A storage hit isn't cached, so reads keep going to storage until save runs; a stored value
     * of another type yields null.
     */
    internal suspend fun get() = cache ?: createTransaction()?.getAsync()?.let {
        when (it) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> it.result as? DeviceSigningData
        }
    }

    internal suspend fun remove() {
        cache = null
        createTransaction()?.deleteAsync()
    }

    internal suspend fun save(deviceSigningData: DeviceSigningData) {
        cache = deviceSigningData
        createTransaction()?.putAsync(deviceSigningData)
    }
}
