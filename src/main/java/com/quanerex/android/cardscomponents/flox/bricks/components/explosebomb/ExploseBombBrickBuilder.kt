/*
 * Supplies the explose-bomb brick's view. Both build overloads inflate the same layout with no
 * parent and ignore the brick. bind runs later, from a message posted to the view, and only then
 * fires the brick's event through the Flox event manager.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class ExploseBombBrickBuilder : BrickViewBuilder {

    companion object {
        const val defaultIndex = 0
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Deferred to the view's message queue.
        view.post {
            // Any other data type, or data with a null event, leaves the view with no action.
            if (brick.data is ExploseBombBrickData) {
                (brick.data as ExploseBombBrickData).event?.let { flox.eventManager.execute(it) }
            }
        }
    }

    override fun build(flox: Flox): View {
        return u.d(flox, "flox")
            .inflate(CardsComponentsLayouts.cards_components_explose_bomb, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}
