/*
 * Handles events carrying DeeplinkStorageEventData. It replaces storage keys found in the url with
 * their stored values, then performs a deeplink event through the same Flox instance, keeping the
 * original external flag and mode.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.performers

import com.quanerex.android.credits.ui_components.flox.utils.b
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.e
import com.quanerex.android.flox.engine.performers.h
import com.quanerex.android.flox.engine.performers.j

@b(eventType = "pl_deeplink_storage")
class DeeplinkStorageEventPerformer : h {

    override fun a(flox: Flox, event: FloxEvent<*>, callback: j) {
        with(event) {
            val deeplinkStorageEventData :DeeplinkStorageEventData? = getData()
            // Without data, nothing is performed.
            if (deeplinkStorageEventData == null) return
            var url = deeplinkStorageEventData.url
            // A listed name only acts as a trigger: when it appears in the url, every storage key
            // is replaced, not just that name. With a null list or no name found, the url passes
            // on unchanged.
            deeplinkStorageEventData.paramsFromStorage?.forEach {
                if (url.contains(it)) {
                    with(flox.storage.readAll()) {
                        if (isNotEmpty()) {
                            entries.forEach {
                                // Values containing "Bearer " have it turned into
                                // "Bearerblank_space"; for example, key token stored as "Bearer
                                // abc" turns "x?t=token" into "x?t=Bearerblank_spaceabc".
                                val value = if (it.value.toString()
                                        .contains("Bearer ", ignoreCase = false)
                                ) it.value.toString().replace(
                                    "Bearer ",
                                    "Bearerblank_space"
                                ) else it.value.toString()
                                url = url.replace(it.key.toString(), value)
                            }
                        }
                    }
                }
            }
            // The rewritten url goes into a new DeeplinkEventData, which is then handed to
            // performEvent.
            flox.performEvent(
                (DeeplinkEventData()).apply {
                    this.external = deeplinkStorageEventData.external
                    this.url = url
                    this.mode = deeplinkStorageEventData.mode
                }.let {
                    e().apply { c = it }.a("deeplink")
                }
            )
        }
    }
}
