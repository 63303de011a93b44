/*
 * Merges an event's CardsUpdateStorageData map into the storage of the Flox held by the screen
 * reference registered for this module. Without a reference or its storage nothing is merged, and
 * a missing storage is reported to Bugsnag.
 */
package com.quanerex.android.cardscomponents.flox.events.updatestorage

import com.bugsnag.android.Bugsnag
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ScreenReferenceManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.storage.FloxStorage

class UpdateStoragePerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // Returns early when the event has no data; data of any other type makes the cast throw.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as CardsUpdateStorageData? ?: return
        // Looks up the storage of the screen registered for this flox module
        val floxModule = flox.floxModule
        val reference = ScreenReferenceManager.getReference(floxModule)
        // Stays null unless a reference with storage is found, which turns the merge below into a
        // no-op.
        var store: FloxStorage? = null
        if (reference != null) {
            val referenceStorage = reference.flox.storage
            if (referenceStorage == null) {
                val exception = IllegalStateException("BasicCardsFloxScreenReference: Could not retrieve Flox storage. Flox is null.")
                if (Bugsnag.isStarted()) {
                    Bugsnag.notify(exception)
                }
            } else {
                store = referenceStorage
            }
        }
        val dataToMerge = data.storageData

        // The cast does not copy, so merge gets the same map instance held by data.
        store?.merge(dataToMerge as MutableMap<String, Any>)
    }
}
