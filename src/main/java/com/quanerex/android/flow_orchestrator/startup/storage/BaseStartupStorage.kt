package com.quanerex.android.flow_orchestrator.startup.storage

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.io.Serializable

/**
 * Base class for storing startup commons to storage
 */
internal abstract class BaseStartupStorage(private val storage: SimpleKVS) {

    /**
     * Puts a Hashmap<String, String> in the storage associated to the given definition
     * @param definition - startup storage definition
     * @param map - the map to be stored
     * @return returns the result of storage operation
     */
    public suspend fun put(definition: StartupStorageDefinition, map: HashMap<String, String>): StorageResult<*>? =
        (storage.putAsync(definition.serializableProperty, map) as? StorageResult<*>).also { result ->
            if (result != null) {
                // Only results that carry an error are reported; the result is returned to the
                // caller either way.
                result.error?.let { reportError("put", definition, it) }
            } else {
                // A null here means the call gave no StorageResult, so it is still reported, with
                // no storage error attached.
                reportError("put", definition, null)
            }
        }

    /**
     * Gets a value from the storage the given definition
     * @param definition - startup storage definition
     * @return the stored value
     */
    public suspend fun get(definition: StartupStorageDefinition): Serializable? =
        storage.getAsync(definition.serializableProperty) as? Serializable

    /**
     * Deletes the value stored in the storage the given definition
     * @param definition - startup storage definition
     * @return returns the result of storage operation
     */
    public suspend fun delete(definition: StartupStorageDefinition): StorageResult<Unit>? =
        (storage.deleteAsync(definition.serializableProperty) as? StorageResult<Unit>).also { result ->
            if (result != null) {
                result.error?.let { reportError("delete", definition, it) }
            } else {
                reportError("delete", definition, null)
            }
        }

    companion object {
        // Every startup definition holds a Serializable value.
        @Suppress("UNCHECKED_CAST")
        private val StartupStorageDefinition.serializableProperty: PropertyId<Serializable>
            get() = property as PropertyId<Serializable>

        /**
         * The message ends with the storage error's class name, or with nothing when there is no
         * error.
         */
        private fun reportError(action: String, definition: StartupStorageDefinition, storageError: LocalStorageError?) {
            // With no storage error, an IllegalStateException stands in as the cause.
            AppMonitoring.errorTracking.addCustomError(
                TrackableException(
                    "Error while trying to " +
                        "$action the definition \"$definition\": " +
                        (storageError?.let { it::class.simpleName } ?: ""),
                    storageError ?: IllegalStateException("No result on storage")
                )
            )
        }
    }
}
