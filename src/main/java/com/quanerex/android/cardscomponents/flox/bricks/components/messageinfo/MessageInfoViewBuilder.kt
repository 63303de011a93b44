/*
 * Inflates the message info layout and subscribes it to the brick's live data so later brick
 * changes reach the view. build creates the view without a parent, ignoring the brick, and bind
 * registers a BrickViewObserver tied to the activity's lifecycle.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

/**
 * Flox Message Info ViewBuilder.
 */

class MessageInfoViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View? {
        // With a null root, the layout's root layout params are not applied until a caller
        // attaches the view to a parent.
        return LayoutInflater.from(flox.currentContext).inflate(R.layout.cards_components_message_info, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View? {
        return build(flox)
    }

    @Suppress("NestedBlockDepth")
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The observer can outlive the view, so it holds it weakly.
        val viewWeak = WeakReference(view)
        // Without an activity, nothing is observed and the view keeps its inflated state.
        flox.safeActivity?.let { lifecycle ->
            brick.liveData?.observe(lifecycle, BrickViewObserver(brick, viewWeak, this, flox, 1))
        }
    }

    @Suppress("MagicNumber")
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
