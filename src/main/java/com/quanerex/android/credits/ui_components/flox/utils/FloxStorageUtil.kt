/*
 * Writes a single key/value pair into Flox storage by performing an "update_storage" event in
 * "merge" mode.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal object FloxStorageUtil {

    fun updateStorage(flox: Flox, storageKey: String, value: String) {
        val data = UpdateStorageEventData.Builder()
            .withStorageData(mapOf(storageKey to value))
            .withMode("merge")
            .build()
        // The event sets only its data and its type, with no id or tracking.
        flox.performEvent(FloxEvent.Builder().withData(data).build("update_storage"))
    }
}
