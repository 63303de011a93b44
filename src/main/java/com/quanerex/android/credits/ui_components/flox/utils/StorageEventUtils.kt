/*
 * Wraps one key/value pair in an "update_storage" event with merge mode "merge" and hands it to
 * flox.performEvent. Callers can write a single storage entry without building the event data
 * themselves.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

object StorageEventUtils {
    fun updateStorage(
        flox: Flox,
        storageKey: String,
        value: String,
    ) {
        val dataBuilder = UpdateStorageEventData.Builder()
        dataBuilder.values = mapOf(storageKey to value)
        dataBuilder.mergeMode = "merge"
        val data = UpdateStorageEventData(dataBuilder)
        val eventBuilder = FloxEvent.FloxEventBuilder()
        eventBuilder.data = data
        flox.performEvent(eventBuilder.create("update_storage"))
    }
}
