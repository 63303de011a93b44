/*
 * Handles the "exit" flow event. When the current activity is not a TransparentActivity, it first
 * performs a "transparent_activity" event and then a "render" event, both with id
 * "transparent_id". It then hands the original event to the stock ExitEventPerformer. Finally it
 * restarts AcquisitionOneStepActivity from the base context and completes the callback.
 */
package com.quanerex.android.credit_card.acquisition.performers.customExit

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credit_card.acquisition.AcquisitionOneStepActivity
import com.quanerex.android.credit_card.acquisition.TransparentActivity
import com.quanerex.android.credit_card.acquisition.dto.AcqTransparentDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.ExitEventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "exit")
class AcqExitEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val safeActivity = ToStringAppender.getActivity(flox, "flox", event, "event")
        // The transparent setup is skipped when a TransparentActivity is already current.
        // Otherwise the DTO-carrying event is performed before the render event that targets the
        // same brick id.
        if (safeActivity !is TransparentActivity) {
            val eventData = RenderEventData()
            eventData.brickId = "transparent_id"
            val transparentEvent = FloxEvent.FloxEventBuilder<AcqTransparentDTO>().apply {
                id = "transparent_id"
                data = AcqTransparentDTO(false)
            }
                .create("transparent_activity")
            val showTransparentEvent = FloxEvent.FloxEventBuilder<RenderEventData>().apply {
                id = "transparent_id"
                data = eventData
            }
                .create("render")
            flox.performEvent(transparentEvent)
            flox.performEvent(showTransparentEvent)
        }
        // The default exit runs on both paths, and always before the restart below.
        ExitEventPerformer().perform(flox, event, callback)
        val baseContext = v.b(flox).baseContext
        val intent = Intent(baseContext, AcquisitionOneStepActivity::class.java)
        // CLEAR_TOP removes any activities above an existing AcquisitionOneStepActivity in the
        // task, instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        baseContext.startActivity(intent)
        // The callback is completed only after the restart has been requested.
        callback?.onComplete()
    }
}
