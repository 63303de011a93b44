/*
 * Resolves storage placeholders in a deeplink URL and forwards the result as a standard "deeplink"
 * flox event. The URL's variables are filled from all current flox storage values, and the
 * external flag and mode are copied unchanged. The callback completes only after that event is
 * handed off, and null event data skips both steps.
 */
package com.quanerex.android.credits.ui_components.flox.performers.deeplinkStorage

import com.quanerex.android.credits.ui_components.components.utils.replaceVariables
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/*
* This performer will handle the event to redirect to a deeplink passed on flox json
* and event data class will be: DeeplinkStorageEventData
* */
@FloxPerformerEvent(
    eventType = "credits_deeplink_storage"
)
class DeeplinkStorageEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        (event.data as DeeplinkStorageEventData?)?.also {
            val urlReplaced = it.url.replaceVariables(flox.storage.readAll())
            val deeplinkEventData = DeeplinkEventData().apply {
                external = it.external
                url = urlReplaced
                mode = it.mode
            }

            // Hands handling to whatever performer flox dispatches for the "deeplink" event type.
            flox.performEvent(
                FloxEvent.Builder()
                    .withData(deeplinkEventData)
                    .create("deeplink")
            )
            callback?.onComplete()
        }
    }
}
