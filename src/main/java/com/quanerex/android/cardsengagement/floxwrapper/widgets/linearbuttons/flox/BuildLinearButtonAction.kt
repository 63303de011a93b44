package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Action of LinearButtonsViewBuilder's buildLinearButton: performs the button's event, if any.
 *
 * @property action The event to perform.
 * @property flox The [Flox] instance.
 */
internal class BuildLinearButtonAction(
    private val action: FloxEvent<*>?,
    private val flox: Flox
) : () -> Unit {

    override fun invoke() {
        // With a null event, invoking this action does nothing.
        action?.let { flox.performEvent(it) }
    }
}
