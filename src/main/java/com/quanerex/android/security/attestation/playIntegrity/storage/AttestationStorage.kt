package com.quanerex.android.security.attestation.playIntegrity.storage

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.security.attestation.AttestationSession
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateTokenResponse
import com.quanerex.android.security.attestation.playIntegrity.utils.AttestationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Attestation data in local storage, under the catalog of AttestationUtils. A failing storage
 * reads as no value and loses the write.
 */
class AttestationStorage {

    /** Keeps the seed and device id of a successful association. */
    internal suspend fun save(response: AssociateTokenResponse, attestationSession: AttestationSession) {
        write(AttestationUtils.ASSOCIATE_SEED_KEY, response.seed)
        write(AttestationUtils.ASSOCIATE_DEVICE_ID_KEY, response.deviceId)
    }

    suspend fun read(key: PropertyId<String>): String? = withContext(Dispatchers.IO) {
        val store = transaction(key) ?: return@withContext null
        when (val result = store.read()) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value as? String
        }
    }

    /** Stores the value (null removes it); false when storage failed. */
    suspend fun write(key: PropertyId<String>, value: String?): Boolean = withContext(Dispatchers.IO) {
        val store = transaction(key) ?: return@withContext false
        store.put(value) is StorageResult.Success
    }

    private fun transaction(key: PropertyId<String>): DefaultKeyValueStore? =
        when (val result = StorageProvider.getTransaction(key, AttestationUtils.TEAM_ID)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
}
