/*
 * Creates a StoreCardView for credits_store_card bricks and keeps it in step with the brick's live
 * data. The build method returns an empty view. The bind method casts that view and, when live
 * data exists, observes it for the activity's lifecycle through a BrickLiveDataCallback that
 * receives this builder and the view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.AssetTextBuilder
import com.quanerex.android.credits.ui_components.components.views.StoreCardView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_store_card")
class StoreCardBrickViewBuilder(val builder: AssetTextBuilder = AssetTextBuilder()) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        bindBrickView(flox, view as StoreCardView, brick)
    }

    /**
     * A brick without live data gets no observer, so its view stays as build left it.
     */
    private fun bindBrickView(flox: Flox, view: StoreCardView, brick: FloxBrick) {
        val liveData = brick.liveData
        if (liveData != null) {
            val activity = flox.activity
            liveData.observe(activity, Observer(BrickLiveDataCallback(6, flox, this, view)))
        }
    }

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View = StoreCardView(flox.currentContext)
}
