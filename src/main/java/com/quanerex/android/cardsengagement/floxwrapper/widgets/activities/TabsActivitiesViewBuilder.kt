/*
 * Inflates the tabs-activities layout and keeps its RecyclerView in step with the brick's activity
 * list. build ignores the brick and returns a fresh view, and bind registers an observer on the
 * brick's live data with flox.activity as owner. Each NextOffsetEvent either resets pagination
 * through the current context, when that context is a TabCardConfigurator and the offset is zero,
 * or else pushes the activity list into the adapter.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.a

class TabsActivitiesViewBuilder : a<View, TabsActivitiesData> {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<TabsActivitiesData>) {
        // Without data no observer is registered, so later events are never seen for this view.
        val data = brick.data ?: return

        brick.liveData?.observe(flox.activity) { floxEvent ->
            when (floxEvent) {
                is NextOffsetEvent -> {
                    flox.currentContext.let {
                        (view as RecyclerView).adapter?.let { adapter ->
                            if (it is TabCardConfigurator && adapter is CellAdapter<*, *> && floxEvent.offset == ZERO) {
                                (it as TabCardConfigurator).resetPagination(data.activities?.toMutableList(), view.viewManager)
                            } else {
                                (adapter as CellAdapter<*, *>).updateContent(data.activities?.toMutableList())
                            }
                        }
                    }
                }
            }
        }
    }

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext).inflate(LayoutIds.cards_engagement_flox_wrapper_tabs_activities, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<TabsActivitiesData>): View = build(flox)

    companion object {
        const val ZERO = 0
    }
}
