/*
 * Handles the header brick without a view of its own: bind starts image loads for the standard
 * header action icons and observes the brick's live data in the activity. Each load reports to an
 * OptionsMenuRefresher, which invalidates the options menu.
 */
package com.quanerex.android.flox.engine.view_builders

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderAction
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.performers.ImageLoadResultListener
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.builder.ImageResourceBuilder

/**
 * A BrickViewBuilder for the header brick: it builds no view and loads the icons of the header actions.
 */
class HeaderViewBuilder : BrickViewBuilder {
    private fun loadHeaderIcons(flox: Flox, actions: List<HeaderAction>) {
        actions.forEach { action ->
            val paths = listOf(action.icon)
            // A separate loader and listener are created for each action, so every icon result
            // triggers its own menu refresh.
            ImageLoaderProvider.create().apply {
                resultListener(ImageLoadResultListener(OptionsMenuRefresher(flox)))
                builder = builder.load(paths) as ImageResourceBuilder
            }.build()
        }
    }

    override fun build(flox: Flox): View? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A null brick data, header or action list skips the icon loads but still registers the
        // live-data observer.
        val data = brick.data as HeaderBrickData?

        data?.standardHeader?.actions?.let {
            loadHeaderIcons(flox, it)
        }

        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver(this, flox, brick),
        )
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)
}
