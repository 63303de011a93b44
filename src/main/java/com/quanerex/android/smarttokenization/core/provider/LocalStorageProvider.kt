/*
 * Reads, writes and deletes string values in the local storage library under one fixed team id,
 * opening a new transaction keyed by the given key on each call. Every operation acts only when
 * that transaction is a StorageResultSuccess: otherwise deletes and writes silently do nothing.
 */
package com.quanerex.android.smarttokenization.core.provider

import com.quanerex.android.local.storage.catalog.StorageCatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResultSuccess

class LocalStorageProvider {

    private val teamId by lazy { TeamId("SMART_TOKENIZATION_STORAGE") }

    fun remove(key: String) {
        (StorageProvider.getTransaction(StorageCatalogItem(key), teamId) as? StorageResultSuccess)?.reference?.delete()
    }

    // Returns an empty string when the lookup reports an error.
    fun getValue(key: String): String {
        val transaction = StorageProvider.getTransaction(StorageCatalogItem(key), teamId)
        // A failed transaction, or a receiver that is not a success, yields an empty string here.
        val receiver = if (transaction is StorageResultSuccess) {
            (transaction.reference.getReceiver() as? StorageResultSuccess)?.reference ?: ""
        } else {
            ""
        }
        return if (transaction.error() == null) receiver else ""
    }

    fun putValue(key: String, value: String) {
        StorageProvider.getTransaction(StorageCatalogItem(key), teamId)
            .let { it as? StorageResultSuccess }
            ?.reference
            ?.setReceiver(value)
    }
}
