/*
 * Stores one clipboard text and one timestamp in a shared key-value storage layer, each under its
 * own property id within one team id. Every method first asks StorageProvider for a transaction
 * bound to that property and team, and treats a storage failure as nothing to do. On success it
 * casts the result to DefaultKeyValueStore to get, put or delete the single value. Reads turn a
 * failed lookup, a null transaction or a failed read into null, so callers cannot tell an empty
 * slot from an error. Writes and deletes return nothing and are skipped without notice when no
 * transaction is obtained.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.datasource.local.storage_provider

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction
import java.util.Date

class ClipboardStorageProvider {
    companion object {
        /**
         * Both property ids below are paired with this team id, so text and date share one
         * namespace but sit under separate keys.
         */
        private val teamId = TeamId("com.quanerex.android.transfers_components.clipboard_core")
        private val textPropertyId = PropertyId<String>("clipboard_component_text")
        private val datePropertyId = PropertyId<Date>("clipboard_component_datetime")
    }

    suspend fun getText(): String? {
        val text: String? = when (
            val result = StorageProvider.getTransaction(textPropertyId, teamId)
        ) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }?.let {
            // get() may return null as well as a failure, and both become null, as does a null
            // transaction skipped by the safe call above.
            when (val finalResult = (it as DefaultKeyValueStore).get()) {
                null -> null
                is StorageResult2.StorageFailure -> null
                is StorageResult2.StorageSuccess -> finalResult.value as String?
            }
        }

        return text
    }

    suspend fun addText(text: String) {
        // A failure gives null, which the safe call turns into a no-op, so a write that never
        // happens is not reported.
        when (val result = StorageProvider.getTransaction(textPropertyId, teamId)) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }?.let {
            (it as DefaultKeyValueStore).put(text)
        }
    }

    suspend fun deleteText() {
        when (val result = StorageProvider.getTransaction(textPropertyId, teamId)) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }?.let {
            (it as DefaultKeyValueStore).delete()
        }
    }


    suspend fun getDate(): Date? {
        val date: Date? = when (
            val result = StorageProvider.getTransaction(datePropertyId, teamId)
        ) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }?.let {
            // This is the same lookup chain as getText, but it reads the date slot and casts the
            // stored value to Date?.
            when (val finalResult = (it as DefaultKeyValueStore).get()) {
                null -> null
                is StorageResult2.StorageFailure -> null
                is StorageResult2.StorageSuccess -> finalResult.value as Date?
            }
        }

        return date
    }

    suspend fun addDate(date: Date) {
        when (val result = StorageProvider.getTransaction(datePropertyId, teamId)) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }?.let {
            (it as DefaultKeyValueStore).put(date)
        }
    }

    /**
     * Clearing the date leaves the text slot untouched, because each slot has its own property id
     * and is deleted separately.
     */
    suspend fun deleteDate() {
        when (val result = StorageProvider.getTransaction(datePropertyId, teamId)) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }?.let {
            (it as DefaultKeyValueStore).delete()
        }
    }
}
