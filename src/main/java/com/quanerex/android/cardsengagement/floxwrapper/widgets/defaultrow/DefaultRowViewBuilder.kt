/*
 * Inflates the default options-list row for a Flox brick and, on bind, observes the brick's live
 * data for as long as the Flox activity's lifecycle allows. Both build overloads inflate the same
 * layout. bind then hands the view, the brick, the engine and this builder to a BrickViewObserver.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.defaultrow

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

internal class DefaultRowViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view is held weakly so the observer, which stays registered with the activity's
        // lifecycle, does not keep the row alive on its own.
        val weakViewReference = WeakReference(view)

        // A brick without live data gets no observer, and the view keeps its inflated state.
        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver(brick, weakViewReference, this, flox, 5)
        )
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        // A null parent means the root's layout attributes are not applied until the engine
        // attaches the view.
        return LayoutInflater.from(flox.currentContext)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_options_list_default, null)
    }

    companion object {
        const val ZERO = 0
    }
}
