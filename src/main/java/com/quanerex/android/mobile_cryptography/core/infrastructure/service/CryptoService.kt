package com.quanerex.android.mobile_cryptography.core.infrastructure.service

import android.util.Base64
import com.quanerex.android.mobile_cryptography.core.domain.model.CryptoStorageDefinitions
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.AliasRepository
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.CryptoRepository
import com.quanerex.android.mobile_cryptography.core.infrastructure.signer.CryptoSigner
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * Keeps the keys of the cryptography library. The secret key received at sign-on is stored,
 * Base64 encoded, in the library team's key-value store under "crypto_secret_key", the team and
 * key that CryptoStorageDefinitions declares and the logout cleanup removes. The logout cleanup also
 * deletes the key pair through [cryptoRepository], under the alias [aliasService] gives.
 */
class CryptoService(
    val signer: CryptoSigner = CryptoSigner(),
    val cryptoRepository: CryptoRepository = CryptoRepository(),
    val aliasService: AliasService = AliasService(AliasRepository()),
) {

    /**
     * Stores [secretKey]. Returns true when it was written; false when the storage is not
     * available or refused the write.
     */
    fun saveKey(secretKey: ByteArray): Boolean {
        val transaction = StorageProvider.getTransaction(SECRET_KEY, TEAM)
        if (transaction !is StorageResult.StorageSuccess) {
            return false
        }
        val encoded = Base64.encodeToString(secretKey, Base64.NO_WRAP)
        return transaction.value.put(encoded) is StorageResult.StorageSuccess
    }

    /**
     * The stored secret key, or null when none was stored or the storage can't be read.
     */
    fun getKey(): ByteArray? {
        val transaction = StorageProvider.getTransaction(SECRET_KEY, TEAM)
        if (transaction !is StorageResult.StorageSuccess) {
            return null
        }
        val stored = transaction.value.get()
        val encoded = (stored as? StorageResult.StorageSuccess)?.value as? String ?: return null
        return Base64.decode(encoded, Base64.NO_WRAP)
    }

    /**
     * The catalog's own team and property ids: ids compare by identity, so storage finds the
     * definition only through these instances.
     */
    private companion object {
        val TEAM = CryptoStorageDefinitions.getTeam()
        val SECRET_KEY = CryptoStorageDefinitions.getSecretKeyKey()
    }
}
