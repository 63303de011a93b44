/*
 * Loads the icons of a header brick's standard header actions, each through its own image loader
 * whose listener wraps an OptionsMenuRefresher, and loads them again whenever the brick's live
 * data emits new header data; no view is built.
 */
package com.quanerex.android.flox.engine.view_builders

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderAction
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.performers.ImageLoadResultListener
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

/**
 * A BrickViewBuilder for the header brick: it builds no view and loads the icons of the header actions.
 */
class HeaderViewBuilder : BrickViewBuilder {
    /**
     * Each action gets a separate loader that is started even when its icon is null, with nothing
     * enqueued.
     */
    private fun loadHeaderIcons(flox: Flox, actions: List<HeaderAction>) {
        actions.forEach { action ->
            ImageLoaderProvider.create().apply {
                action.icon?.let { enqueue(it) }
                withListener(ImageLoadResultListener(OptionsMenuRefresher(flox)))
            }.start()
        }
    }

    override fun build(flox: Flox): View? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The data must be null or HeaderBrickData, or this cast throws.
        val data = brick.data as HeaderBrickData?

        data?.standardHeader?.actions?.let {
            loadHeaderIcons(flox, it)
        }

        // Without an activity, only the initial icons load and updates are not observed.
        val activity = flox.activity ?: return
        // Emissions that are not HeaderBrickData are skipped by the safe cast.
        brick.liveData?.observe(activity, Observer<Any?> { updated ->
            (updated as? HeaderBrickData)?.standardHeader?.actions?.let { loadHeaderIcons(flox, it) }
        })
    }

    /**
     * The brick is ignored, so this also returns null.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)
}
