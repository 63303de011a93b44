/*
 * Stores the event's list of strings when the Flox event named in the annotation fires. perform
 * casts the event data to ModalsSeenSavedEventData. If a user id is present, it gets the storage
 * for a fixed key and namespace from LocalStorageProvider and writes the list through it as a
 * KvsDefaultsTransaction. The callback completes on every path that gets past the payload check.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.modals_seen_saved

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.ui_components.flox.utils.PerformerEventType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.FloxPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.local.storage.catalog.StorageKey
import com.quanerex.android.local.storage.catalog.StorageNamespace
import com.quanerex.android.local.storage.kvs.defaults.KvsDefaultsTransaction
import com.quanerex.android.local.storage.provider.LocalStorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess

@PerformerEventType(eventType = "credits_fe_consumer_admin_event_modals_seen_saved")
class ModalsSeenSavedEventPerformer : FloxPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {

        // A null payload returns before the callback is called, and a non-null payload of another
        // type makes this cast throw.
        val data = event.data as ModalsSeenSavedEventData? ?: return
        val xModalsSeen = data.xModalsSeen

        // Seen modals are only persisted for a logged-in user
        if (AuthenticationFacade.getUserId() != null) {
            // A StorageFailure maps to null, so the write below is skipped and no error is
            // reported.
            val storage = when (val localStorageResult = LocalStorageProvider.getStorage(
                StorageKey("x-modals-seen"), StorageNamespace("credits_fe_consumer_admin"))) {
                is StorageFailure -> null
                is StorageSuccess -> localStorageResult.value
            }
            (storage as KvsDefaultsTransaction?)?.write(xModalsSeen)
        }
        callback?.onComplete()
    }
}
