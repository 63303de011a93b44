package com.quanerex.android.mobile_cryptography.core.infrastructure.repository

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mobile_cryptography.core.domain.model.CryptoStorageDefinitions

/**
 * The key pair alias kept in the library team's key-value store ("crypto_keypair"): the name the
 * generated key pair has in the Android KeyStore.
 */
class AliasRepository {

    /** The stored key pair alias, or null when none is stored or the storage can't be read. */
    fun getKeyPairAlias(): String? {
        val transaction = StorageProvider.getTransaction(
            CryptoStorageDefinitions.getKeyPairAliasKey(),
            CryptoStorageDefinitions.getTeam()
        )
        if (transaction !is StorageResult.StorageSuccess) {
            return null
        }
        return (transaction.value.read() as? StorageResult.StorageSuccess)?.value as? String
    }
}
