/*
 * Handles the modals-seen-saved Flox event by writing the received modal keys to local storage.
 * The payload is read from the event through ToStringAppender. Storage is touched only when a user
 * id is present, and then under a fixed property and team scope. The callback completes whenever a
 * payload exists, whatever the storage outcome.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.performers.modals_seen_saved

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction

@FloxPerformerEvent(eventType = "credits_fe_consumer_admin_event_modals_seen_saved")
class ModalsSeenSavedEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?,
    ) {
        // When no payload comes back, nothing runs, including the callback.
        val eventData = ToStringAppender.getEventData(flox, "flox", event, "event") as ModalsSeenSavedEventData?

        eventData?.let { data ->
            val seenModals = data.xModalsSeen
            // Without a user id the keys are not stored, but the event still completes.
            if (AuthenticationFacade.getUserId() != null) {
                val storageResult = StorageProvider.transaction(
                    PropertyId("x-modals-seen"),
                    TeamId("credits_fe_consumer_admin"),
                )
                // Only a successful result carries a transaction to store the keys with
                val transaction = when (storageResult) {
                    is StorageResult2.Failure -> null
                    is StorageResult2.Success -> storageResult.value
                } as StorageTransaction?
                transaction?.save(seenModals)
            }
            // Reached on both the logged-in and logged-out paths, and also when the storage
            // transaction failed.
            callback?.onComplete()
        }
    }
}
