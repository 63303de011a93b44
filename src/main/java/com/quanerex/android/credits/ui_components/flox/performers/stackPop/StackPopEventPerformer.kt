/*
 * Handles the stack-pop event by passing the Flox instance, the event and the callback unchanged
 * to the engine's StackPopPerformer.
 */
package com.quanerex.android.credits.ui_components.flox.performers.stackPop

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.performers.StackPopPerformer

@FloxPerformerEvent(eventType = "credits_stack_pop")
@StabilityInferred(parameters = 1)
class StackPopEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        StackPopPerformer().perform(flox, event, callback)
        // The callback is then also completed here, after the delegated perform call returns.
        callback?.onComplete()
    }
}
