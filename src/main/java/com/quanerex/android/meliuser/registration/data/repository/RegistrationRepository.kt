/*
 * Keeps the registration id in an in-memory holder backed by local storage. Writes update the
 * holder first and then the stored property. Reads prefer the holder and go to storage only when
 * it is null. A storage error on save or delete is thrown to the caller.
 */
package com.quanerex.android.meliuser.registration.data.repository

import com.google.android.gms.internal.mlkit_vision_face.g0
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.meliuser.registration.data.source.RegistrationRemoteSource
import com.quanerex.android.meliuser.registration.data.source.RegistrationStorageCatalog
import com.quanerex.android.meliuser.registration.data.source.StringHolder

class RegistrationRepository(
    private val remoteDataSource: RegistrationRemoteSource = RegistrationRemoteSource(),
    private val localDataSource: StringHolder = StringHolder()
) {
    @Throws(TrackableException::class)
    fun clearRegistrationId() {
        // The holder is cleared before storage is touched, so the in-memory id is gone even if the
        // delete then throws.
        localDataSource.value = null
        with(
            StorageProvider.getTransaction(
                RegistrationStorageCatalog.registrationIdProperty,
                RegistrationStorageCatalog.teamId
            )
        ) {
            if (this is StorageResult2.StorageSuccess) {
                value.delete()
            }
            // This runs after the success branch, so any error reported by the transaction result
            // throws, whatever branch was taken.
            if (error() != null) {
                throw g0.d("Registration Meli Users: Could not delete registrationId from Local Storage.")
            }
        }
    }

    @Throws(TrackableException::class)
    fun saveRegistrationId(id: String) {
        // The holder takes the new id before storage, so it keeps that id even if the put fails
        // and throws.
        localDataSource.value = id
        with(
            StorageProvider.getTransaction(
                RegistrationStorageCatalog.registrationIdProperty,
                RegistrationStorageCatalog.teamId
            )
        ) {
            if (this is StorageResult2.StorageSuccess) {
                value.put(id)
            }
            if (error() != null) {
                throw g0.d("Registration Meli Users: Could not save registrationId in Local Storage.")
            }
        }
    }

    /**
     * Returns the cached id when one is set. Otherwise it reads the stored value with a null
     * default, caches the result and returns the holder, which is null if the transaction or the
     * read failed.
     */
    fun getRegistrationId() = localDataSource.value ?: StorageProvider.getTransaction(
        RegistrationStorageCatalog.registrationIdProperty,
        RegistrationStorageCatalog.teamId
    ).let { result ->
        if (result is StorageResult2.StorageSuccess) {
            // A failed read yields null, and caching null means the next call tries storage again.
            result.value.get(null).let { data ->
                when(data) {
                    is StorageResult2.StorageFailure -> null
                    is StorageResult2.StorageSuccess -> data.value
                }
            }.also { id ->
                localDataSource.value = id
            }
        }

        localDataSource.value
    }
}
