package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.data

import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.model.CredentialManagerLastShownData
import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.domain.catalog.CredentialManagerCatalog
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * When the Credential Manager was last shown, kept in local storage under the property that
 * CredentialManagerCatalog registers. Storage failures are thrown, so the repository can report
 * them.
 */
internal class CredentialManagerLocalDataSource(private val storageProvider: StorageProvider) {

    fun save(timeStamp: Long) {
        val result = store().put(CredentialManagerLastShownData(timeStamp))
        if (result is StorageResult.Failure) throw result.error
    }

    /** The last time stored, or null when none was stored or it can't be read. */
    fun getLastShown(): CredentialManagerLastShownData? {
        val store = when (val result = storageProvider.getTransaction(LAST_SHOWN, TEAM)) {
            is StorageResult.Success -> result.value
            is StorageResult.Failure -> return null
        }
        return when (val value = store.get(null)) {
            is StorageResult.Success -> value.value as? CredentialManagerLastShownData
            is StorageResult.Failure -> null
        }
    }

    private fun store() = when (val result = storageProvider.getTransaction(LAST_SHOWN, TEAM)) {
        is StorageResult.Success -> result.value
        is StorageResult.Failure -> throw result.error
    }

    private companion object {
        // The catalog's own objects: storage matches property ids by identity.
        val TEAM get() = CredentialManagerCatalog.authTeamId
        val LAST_SHOWN get() = CredentialManagerCatalog.lastShownPropertyId
    }
}
