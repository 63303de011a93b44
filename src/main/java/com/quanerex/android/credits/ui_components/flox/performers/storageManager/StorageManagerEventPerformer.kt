/*
 * Handles a Flox event that reads, writes or deletes one key in a team-scoped key-value store.
 * perform picks the store from the event's team, then runs the requested operation on an IO
 * coroutine and completes the callback once that operation returns. For a GET,
 * getLocalStorageValue copies the stored value into Flox storage under the same key. An event with
 * no data does nothing and never completes the callback.
 */
package com.quanerex.android.credits.ui_components.flox.performers.storageManager

import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@FloxPerformerEvent(eventType = "credits_storage_manager")
internal class StorageManagerEventPerformer : EventPerformer<StorageManagerEventData> {
    override fun perform(
        flox: Flox,
        event: FloxEvent<StorageManagerEventData>,
        callback: PerformerCallback<Unit>?
    ) {
        event.data?.let { data ->
            val simpleKVS = StorageProvider.getSimpleKvs(TeamId(data.team), false)

            // The operation runs off the calling thread, so perform returns before the store is
            // touched, and this scope is not tied to any lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                when (data.operationType) {
                    // A GET with no valueType, or a PUT with no value, skips the store but still
                    // reaches onComplete below.
                    StorageManagerOperationType.GET -> data.valueType?.let {
                        getLocalStorageValue(simpleKVS, data.key, it, flox)
                    }
                    StorageManagerOperationType.PUT -> data.value?.let {
                        simpleKVS.putAsync(PropertyId(data.key), it)
                    }
                    StorageManagerOperationType.DELETE -> simpleKVS.deleteAsync(PropertyId(data.key))
                }

                // Runs on the IO dispatcher after the suspend calls return, not on the thread that
                // called perform.
                callback?.onComplete()
            }
        }
    }

    /**
     * Reads the value stored under [key] as the given [valueType] and writes it into the Flox storage.
     */
    @SuppressWarnings("MaxLineLength")
    private suspend fun getLocalStorageValue(
        simpleKVS: SimpleKVS,
        key: String,
        valueType: StorageManagerValueType,
        flox: Flox
    ) {
        // The type tag decides which typed read is made; for example, INT reads the key as an Int,
        // and that Int is then written to flox.storage under the same key string.
        val value: Serializable = when (valueType) {
            StorageManagerValueType.STRING -> simpleKVS.getAsync<String>(PropertyId(key))
            StorageManagerValueType.INT -> simpleKVS.getAsync<Int>(PropertyId(key))
            StorageManagerValueType.DOUBLE -> simpleKVS.getAsync<Double>(PropertyId(key))
            StorageManagerValueType.DATE -> simpleKVS.getAsync<Date>(PropertyId(key))
        }

        flox.storage.write(key, value)
    }
}
