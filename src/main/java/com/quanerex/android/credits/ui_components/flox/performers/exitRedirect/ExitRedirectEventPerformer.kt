package com.quanerex.android.credits.ui_components.flox.performers.exitRedirect

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.DefaultEventPerformer
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Performs the redirect event carried in the data.
 * When useFloxFlows is true the redirect event is performed and the current activity is finished;
 * otherwise the engine's default performer runs first and then the redirect event is performed.
 */
@FloxPerformerEvent(eventType = "credits_exit_redirect")
class ExitRedirectEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as ExitRedirectEventData?
            ?: throw IllegalStateException("Data is mandatory to execute event")
        val redirectEvent = data.event ?: throw IllegalStateException("Redirect event is required")

        // Only an explicit true takes this branch; null falls through to the default performer.
        if (data.useFloxFlows == true) {
            flox.performEvent(redirectEvent)
            // The activity is finished only after the redirect has been dispatched.
            flox.safeActivity?.finish()
        } else {
            // The default performer gets the original exit event, not the redirect, and runs
            // before it.
            DefaultEventPerformer().perform(flox, event, callback)
            flox.performEvent(redirectEvent)
        }
        // Reached on both branches once the redirect has been dispatched.
        callback?.onComplete()
    }
}
