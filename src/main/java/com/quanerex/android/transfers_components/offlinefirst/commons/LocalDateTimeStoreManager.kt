/*
 * Stores the current time, as epoch milliseconds, under one Long key in a key-value store, by
 * default the one for OfflineFirstStorage's team.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.util.Date

class LocalDateTimeStoreManager(val store: SimpleKVS = StorageProvider.getSimpleKvs(OfflineFirstStorage.teamId, true)) {

    suspend fun saveTimestampKvs() {
        val timestamp = Date().time

        // The old value is removed before the new one is written, so callers must run this from a
        // coroutine.
        store.delete(deviceInfoLastTimeKey)
        store.put(deviceInfoLastTimeKey, timestamp)
    }

    companion object {
        /**
         * Readers fetch the saved Long with this same key.
         */
        val deviceInfoLastTimeKey = PropertyId<Long>("DeviceInfoLastTime")
    }
}
