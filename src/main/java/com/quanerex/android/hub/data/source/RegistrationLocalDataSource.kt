/*
 * Keeps a registration id in memory and hands it to a key-value store transaction obtained from
 * StorageProvider, throwing a hub error when the storage result reports one.
 */
package com.quanerex.android.hub.data.source

import android.content.Context
import com.quanerex.android.hub.commons.utils.hubError
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2

class RegistrationLocalDataSource(context: Context) : AbstractSharedPreferences(context, "hub_local_datasource") {

    /**
     * Readable from outside but set only through saveRegistrationId, and null until the first
     * call.
     */
    var registrationId: String? = null
        private set

    @Throws(TrackableException::class)
    fun saveRegistrationId(id: String) {
        // Assigned before storage is touched, so it holds the new id even when the method throws
        // below.
        registrationId = id
        val result = StorageProvider.getTransaction(
            id = com.quanerex.android.hub.data.source.RegistrationCatalog.Companion.registrationIdProperty,
            teamId = com.quanerex.android.hub.data.source.RegistrationCatalog.Companion.teamId
        )
        // Only a StorageSuccess carries a transaction, which is cast to DefaultKeyValueStore;
        // every other result goes straight to the error check.
        when (result) {
            is StorageResult2.StorageSuccess -> (result.transaction as DefaultKeyValueStore).remove2(id)

            else -> {}
        }
        // Checked apart from the when, so any result whose error() is non-null throws.
        if (result.error() != null) {
            throw hubError("Hub: Could not save registrationId in Local Storage.")
        }
    }
}
