package com.quanerex.android.credits.ui_components.flox.performers.dismissOnboarding

import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Dismisses the onboarding by finishing the flox activity.
 */
@FloxPerformerEvent(eventType = "dismiss_onboarding")
class DismissOnboardingEventPerformer : EventPerformer {

    /**
     * Without an attached activity nothing is finished, but onComplete is still called.
     */
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        flox.activity?.finish()
        callback?.onComplete()
    }
}
