/*
 * Handles the legacy cards_reauth event by opening ReAuthActivity instead of launching the reauth
 * flow directly. It needs an available activity and non-null legacy event data, and otherwise
 * returns without doing anything. It performs the optional track event first, then passes the
 * event data and the Flox module name to the activity as intent extras.
 */
package com.quanerex.android.cardscomponents.flox.events.reauth

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.s4
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

internal class ReAuthStartPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val activity = flox.safeActivity

        if (activity != null) {
            val data = event.data as ReAuthEventDataLegacy? ?: return
            data.track?.let { track -> flox.performEvent(track) }
            val moduleName =  flox.floxModule
            val i = Intent(activity, ReAuthActivity::class.java)
            i.putExtra("extra_event_data", data)
            i.putExtra("flox_module", moduleName)
            s4.b(i, activity)
            s4.b(i, activity)
            activity.startActivity(i)
        }
    }
}
