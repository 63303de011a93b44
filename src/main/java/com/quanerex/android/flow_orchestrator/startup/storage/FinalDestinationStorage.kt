package com.quanerex.android.flow_orchestrator.startup.storage

import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * Storage of whatever deeplink is passed to go posterior to startup
 */
internal class FinalDestinationStorage(storage: SimpleKVS) : BaseStartupStorage(storage) {

    /**
     * Adds the key/value pair to the stored map of final destinations
     */
    public suspend fun put(key: String, value: String): StorageResult<*>? {
        // Loads the stored map, or starts an empty one. Sets the key, replacing any earlier value,
        // and writes the whole map back.
        val definition = StartupStorageDefinition.FINAL_DESTINATION
        val map: HashMap<String, String> = get(definition) as HashMap<String, String>? ?: hashMapOf()
        map[key] = value
        return put(definition, map)
    }
}
