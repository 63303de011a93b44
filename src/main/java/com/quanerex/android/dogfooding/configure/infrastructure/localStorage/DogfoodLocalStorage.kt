/*
 * Stores values by string key through StorageProvider, with every key scoped to one fixed team.
 * Each operation first obtains a transaction for the key and treats a StorageFailure as no
 * transaction. It then writes, reads or deletes through that transaction. Failures are never
 * thrown, so callers see null or a silent no-op.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.localStorage

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import java.io.Serializable

class DogfoodLocalStorage : LocalStorageSource {

    /**
     * The same team is used by put, get and remove, so a value written here is visible to the
     * other two only under this team.
     */
    private val teamId = TeamId("dogfood-android")

    override fun put(key: String, value: Serializable) {
        // Only Boolean and Number values get a property id. Any other Serializable, such as a
        // String, returns early and is never stored.
        val propertyName = when (value) {
            is Boolean, is Number -> PropertyId<Serializable>(key)
            else -> null
        } ?: return

        when (val transactionResult = StorageProvider.getTransaction(propertyName, teamId)) {
            is com.quanerex.android.local.storage.result.StorageResult.StorageFailure -> null
            is com.quanerex.android.local.storage.result.StorageResult.StorageSuccess -> transactionResult.value
        }?.put(value)
    }

    override fun get(key: String): Serializable? {
        val propertyName = PropertyId<Serializable>(key)
        val transactionResult = StorageProvider.getTransaction(propertyName, teamId)
        val transaction = when (transactionResult) {
            is com.quanerex.android.local.storage.result.StorageResult.StorageFailure -> null
            is com.quanerex.android.local.storage.result.StorageResult.StorageSuccess -> transactionResult.value
        }

        if (transaction != null) {
            // A failed read and a missing transaction both yield null, so callers cannot tell an
            // absent key from a storage failure.
            when (val result = transaction.get(null)) {
                is com.quanerex.android.local.storage.result.StorageResult.StorageFailure -> return null
                is com.quanerex.android.local.storage.result.StorageResult.StorageSuccess -> return result.value as Serializable?
            }
        }
        return null
    }

    override fun remove(key: String) {
        val propertyName = PropertyId<Serializable>(key)
        val transactionResult = StorageProvider.getTransaction(propertyName, teamId)
        val transaction = when (transactionResult) {
            is com.quanerex.android.local.storage.result.StorageResult.StorageFailure -> null
            is com.quanerex.android.local.storage.result.StorageResult.StorageSuccess -> transactionResult.value
        }

        if (transaction != null) {
            // Without a transaction, remove does nothing and reports nothing.
            transaction.delete()
        }
    }
}
