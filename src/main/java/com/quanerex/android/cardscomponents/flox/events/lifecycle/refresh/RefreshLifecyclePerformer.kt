/*
 * Performs one of several refresh events, chosen by a refresh type kept in the screen's Flox
 * storage, then resets the stored type to default so the choice applies only once. Storage comes
 * from the screen reference registered for this Flox module; without it the default type is used
 * and nothing is reset.
 */
package com.quanerex.android.cardscomponents.flox.events.lifecycle.refresh

import com.bugsnag.android.Bugsnag
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ScreenReferenceManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.storage.FloxStorage

class RefreshLifecyclePerformer : EventPerformer<RefreshLifecycleEventData> {
    override fun perform(
        flox: Flox,
        event: FloxEvent<RefreshLifecycleEventData>,
        callback: PerformerCallback
    ) {
        event.data?.let { data ->
            val storage: FloxStorage? = ScreenReferenceManager.getReference(flox.floxModule)?.let { reference ->
                reference.flox.storage ?: run {
                    val error = IllegalStateException("BasicCardsFloxScreenReference: Could not retrieve Flox storage. Flox is null.")
                    if (Bugsnag.isStarted()) {
                        Bugsnag.notify(error)
                    }
                    null
                }
            }

            val refreshType = storage?.read(REFRESH_TYPE_KEY) as String? ?: DEFAULT_REFRESH_TYPE

            storage?.write(REFRESH_TYPE_KEY, DEFAULT_REFRESH_TYPE)

            // For example, a stored type of pull performs refreshType["pull"]; an unmapped type,
            // including default when the map lacks it, performs nothing.
            data.refreshType[refreshType]?.let { flox.performEvent(it) }
        }
    }

    companion object {
        private const val REFRESH_TYPE_KEY = "refresh_type"
        private const val DEFAULT_REFRESH_TYPE = "default"
    }
}
