/*
 * Builds the NFC events brick as an empty, hidden view. On bind, it observes the brick's live data
 * for the activity's lifecycle and passes each emitted value to a FloxBrickFunction built from the
 * Flox instance. The brick shows nothing, so its only effect comes through that observer.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcEvents

import android.view.View

import com.quanerex.android.addresses.core.framework.flox.events.performer.FloxBrickFunction
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class NFCEventsViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>)  {
        // Without an activity there is no lifecycle owner to observe with, so binding is skipped.
        val fragment = flox.safeActivity ?: return
        val widgetModel = brick.liveData

        if (widgetModel != null) {
            with(fragment) {
                // the second argument selects which callback of the shared function class runs
                val function = FloxBrickFunction(
                    flox,
                    2
                )
                widgetModel.observe(this, FunctionObserver(function))
            }
        }
    }

    override fun build(flox: Flox): View {
        return View(flox.safeActivity).apply {
            // GONE keeps the placeholder from taking any layout space.
            visibility = View.GONE
        }
    }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View {
        // The brick's content plays no part here; every brick gets the same hidden placeholder.
        return build(flox)
    }
}
