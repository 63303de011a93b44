/*
 * Keeps the enrollment-enabled and biometric flags in two layers: fields on the injected
 * EnrollmentSourceState act as an in-memory cache in front of StorageProvider transactions. The
 * enrollment flag is read from memory first and loaded from storage only on a miss. It is written
 * to memory and then to storage. The clear methods null the memory field and delete the stored
 * entry. The remote data source is held but not used in this class.
 */
package com.quanerex.android.authentication_enrollment.data.repository

import com.quanerex.android.authentication_enrollment.data.source.EnrollmentSourceState
import com.quanerex.android.authentication_enrollment.data.source.LocalStorageKeys
import com.quanerex.android.authentication_enrollment.data.source.RemoteDataSource
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

class EnrollmentRepository(
    @Suppress("PrivatePropertyName") private val remoteDataSource: RemoteDataSource,
    @Suppress("PrivatePropertyName") private val localDataSource: EnrollmentSourceState
) {
    /**
     * Returns null when storage holds no value or cannot be read. Because null is also what gets
     * cached, a missing value is fetched from storage again on every call.
     */
    fun getCachedEnabled(): Boolean? {
        var enabled = localDataSource.enrollmentEnabled
        if (enabled == null) {
            val storeResult = StorageProvider.getTransaction(LocalStorageKeys.enrollmentKey, LocalStorageKeys.storeName)
            when (storeResult) {
                is StorageResult.StorageSuccess -> {
                    // A failed read of the value counts as "unknown" (null) and is not reported to
                    // the error handler.
                    enabled = when (val valueResult = storeResult.value.get(null)) {
                        is StorageResult.StorageFailure -> null
                        is StorageResult.StorageSuccess -> valueResult.value as Boolean?
                    }
                    localDataSource.enrollmentEnabled = enabled
                }
                is StorageResult.StorageFailure -> {
                    // When the transaction cannot be opened, the memory field stays null and the
                    // error goes to handleStorageError instead of being thrown.
                    localDataSource.handleStorageError(storeResult.error)
                }
            }
        }
        return enabled
    }

    /**
     * Memory is updated even if the storage transaction cannot be opened, and the result of put is
     * ignored. The value can therefore survive in memory but not in storage.
     */
    fun setCachedEnabled(value: Boolean) {
        localDataSource.enrollmentEnabled = value

        val transaction =
            when (val result = StorageProvider.getTransaction(LocalStorageKeys.enrollmentKey, LocalStorageKeys.storeName)) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> result.value
            }
        transaction?.put(value)
    }

    /**
     * The enrollment entry is cleared first. If deleting it throws, the biometric entry is left
     * untouched.
     */
    fun clearAll() {
        clearEnrollment()

        localDataSource.biometricEnabled = null
        val biometricResult = StorageProvider.getTransaction(LocalStorageKeys.biometricKey, LocalStorageKeys.storeName)
        if (biometricResult is StorageResult.StorageSuccess) {
            // A failure while clearing is propagated to the caller
            when (val clearResult = biometricResult.value.delete()) {
                is StorageResult.StorageFailure -> throw clearResult.error
                is StorageResult.StorageSuccess -> Unit
            }
        }
        // An error carried by the transaction result itself is handed to handleStorageError rather
        // than thrown, unlike a failed delete above.
        biometricResult.error?.let { localDataSource.handleStorageError(it) }
    }

    fun clearEnrollment() {
        localDataSource.enrollmentEnabled = null
        val result = StorageProvider.getTransaction(LocalStorageKeys.enrollmentKey, LocalStorageKeys.storeName)
        if (result is StorageResult.StorageSuccess) {
            // A failure while clearing is propagated to the caller
            when (val clearResult = result.value.delete()) {
                is StorageResult.StorageFailure -> throw clearResult.error
                is StorageResult.StorageSuccess -> Unit
            }
        }
        result.error?.let { localDataSource.handleStorageError(it) }
    }
}
