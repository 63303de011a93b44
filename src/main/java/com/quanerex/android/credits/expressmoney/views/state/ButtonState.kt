package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.fluxclient.model.entities.Action

/**
 * A sealed class that represents the available possible Button states.
 */
internal sealed class ButtonState {

    /**
     * Represents the 'With Text' type of the Button state.
     * @property text the [ButtonState]'s text.
     * @property action the [ButtonState]'s action.
     */
    internal class ButtonWithText(val text: String, val action: Action) : ButtonState()
}
