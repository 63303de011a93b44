/*
 * Builds the view for a button brick. Both build overloads inflate the same cards button layout
 * and ignore the brick. On bind, the view's content is left to a BrickDataObserver attached to the
 * brick's live data, and that happens only when an activity is available.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.button

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class ButtonBrickBuilder : BrickViewBuilder {
    /**
     * This is set only inside bind, just before the observer is registered, so reading it before
     * any bind throws.
     */
    lateinit var viewReference: WeakReference<View>

    override fun build(flox: Flox): View =
        u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_button_component, null)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Nothing is bound when there is no activity or the brick has no live data, and
        // viewReference then stays unset.
        flox.safeActivity?.let {
            brick.liveData?.let { liveData ->
                viewReference = WeakReference(view)
                liveData.observe(it, BrickDataObserver(brick, this, flox, view, it))
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
