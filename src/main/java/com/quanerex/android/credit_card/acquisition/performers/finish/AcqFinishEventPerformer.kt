/*
 * Ends the acquisition flow. It finishes the activity resolved for the event and, if the flow's
 * own activity is a TransparentActivity, finishes that too. It then sets the flow id on a new
 * DefaultFloxInstanceProvider and completes the callback. Last, if the event carries an
 * AcqFinishEventData, it publishes a Bundle through DataDispatcher.
 */
package com.quanerex.android.credit_card.acquisition.performers.finish

import android.os.Bundle
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credit_card.acquisition.TransparentActivity
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider

@FloxPerformerEvent(eventType = "credit_card_acq_finish")
class AcqFinishEventPerformer : EventPerformer {

    companion object {
        private const val LOADING_TRANSPARENT_ID = "loading_transparent_id"
    }

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        ToStringAppender.getActivity(flox, "flox", event, "event")?.finish()
        val safeActivity = flox.safeActivity
        if (safeActivity is TransparentActivity) {
            // This is a second finish that covers a transparent activity held by the flow,
            // separate from the activity resolved above.
            safeActivity.finish()
        }
        DefaultFloxInstanceProvider().setInstanceId(flox.id)

        // The callback completes before anything is published.
        callback?.onComplete()
        // If the event has no data, nothing is published.
        val dataEvent = event.data as AcqFinishEventData?
        dataEvent?.let {
            val bundleTransparent = Bundle().apply {
                // The bundle key matches the channel name and the value is true. A null brickId
                // falls back to "loading_transparent_id" for both.
                putSerializable(it.brickId ?: LOADING_TRANSPARENT_ID, true)
            }
            DataDispatcher.publish(it.brickId ?: LOADING_TRANSPARENT_ID, bundleTransparent)
        }
    }
}
