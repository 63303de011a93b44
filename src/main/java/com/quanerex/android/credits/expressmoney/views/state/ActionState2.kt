package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.fluxclient.model.entities.Action

/**
 * A sealed class that represents the available possible Action states.
 */
internal sealed class ActionState2 {

    /**
     * Represents the 'With Text' type of a Action state.
     * @property action the [ActionState2]'s action.
     * @property text the [ActionState2]'s text.
     * @param eventName the event name; it is not kept by the state.
     */
    class ActionWithText(
        val action: Action,
        val text: String,
        eventName: String?
    ) : ActionState2()
}
