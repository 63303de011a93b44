/*
 * Handles "deep_link_for_result" events by starting DeepLinkForResultActivity from the current
 * Flox context. The intent carries the Flox id and the whole event payload as extras. The callback
 * completes as soon as the activity is started, not when a result comes back.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import android.content.Intent
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.DeepLinkForResultEventData
import com.quanerex.android.addresses.core.presentation.view.DeepLinkForResultActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Flox performer that opens the DeepLinkForResultActivity with the event data.
 */
@FloxEventPerformer(
    dataType = DeepLinkForResultEventData::class,
    key = "deep_link_for_result"
)
class DeepLinkForResultEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as DeepLinkForResultEventData?
        if (data != null) {
            val context = flox.getCurrentContext()
            val floxId = flox.id
            val intent = Intent(context, DeepLinkForResultActivity::class.java)
            // The receiving activity reads these two extra keys, so renaming either key must be
            // mirrored there.
            intent.putExtra("FLOX_ID_EXTRA", floxId)
            intent.putExtra("DATA_EXTRA", data)
            context.startActivity(intent)
            callback?.onComplete()
        } else {
            // Unlike most performers, a missing payload here throws instead of completing
            // silently.
            throw IllegalArgumentException("The request focus event performers require the data to be not null.")
        }
    }
}
