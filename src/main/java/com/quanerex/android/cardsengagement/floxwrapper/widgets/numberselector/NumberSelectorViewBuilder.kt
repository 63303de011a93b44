/*
 * Inflates the number selector layout. On bind, it hands each emission of the brick's LiveData to
 * the shared BrickViewObserver for as long as the Flox activity's lifecycle allows.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class NumberSelectorViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View = LayoutInflater.from(flox.currentContext).inflate(
        LayoutIds.cards_engagement_flox_wrapper_number_selector_layout,
        null
    )

    /**
     * The brick is ignored, so both build overloads inflate the same layout without a parent.
     */
    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The observer receives only a weak reference to the view, so it does not keep the view
        // alive.
        val viewRef = WeakReference(view)
        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver(brick, viewRef, this, flox, 11)
        )
    }
}
