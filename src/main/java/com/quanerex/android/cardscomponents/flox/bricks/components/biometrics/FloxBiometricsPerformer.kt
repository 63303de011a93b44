/*
 * Handles a biometrics event by starting FloxBiometricsActivity, which runs the check and performs
 * the follow-up events. It copies the event data and the flox module name into the intent so that
 * the activity can later reach this screen's Flox through ScreenReferenceManager. Nothing happens
 * when there is no activity or the event has no data. performerCallback is not called here.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.biometrics

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.s4
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsActivity.Companion.FLOX_BIOMETRICS_EXTRA_EVENT_DATA
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsActivity.Companion.FLOX_MODULE
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class FloxBiometricsPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<Any>, performerCallback: PerformerCallback) {

        flox.safeActivity?.let { activity ->

            val eventData = event.data as FloxBiometricsEventData? ?: return@let

            // The activity uses this module name as the key for
            // ScreenReferenceManager.getReference.
            val floxModule: String = flox.floxModule

            val floxBioIntent = Intent(activity, FloxBiometricsActivity::class.java).apply {
                putExtra(FLOX_BIOMETRICS_EXTRA_EVENT_DATA, eventData)
                putExtra(FLOX_MODULE, floxModule)
                s4.b(this, activity)
                s4.b(this, activity)
            }
            // The started activity runs on its own, and its result does not come back to this
            // call.
            activity.startActivity(floxBioIntent)
        }
    }

    companion object
}
