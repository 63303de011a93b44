package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "update_storage": writes the event's values into the flox storage; mode "replace" clears the
 * storage first, any other mode merges.
 */
class UpdateStorageEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? UpdateStorageEventData)?.let { data ->
            val values = data.storageData ?: emptyMap()
            if (UpdateStorageEventData.Mode.REPLACE == data.mode) {
                flox.storage.readAll().clear()
            }
            flox.storage.writeAll(values)
        }
        callback?.onComplete()
    }
}
