/*
 * Creates a PaddingContainerView for the "credits_container_layout" brick and, on bind, connects
 * the brick to it in two ways: a BrickViewObserver on its live data and a BrickReloadDispatcher
 * set as its reload listener.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.credits.ui_components.components.builders.ContainerLayoutBuilder
import com.quanerex.android.credits.ui_components.components.R as CoreR
import com.quanerex.android.credits.ui_components.components.views.PaddingContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_container_layout")
class ContainerLayoutBrickViewBuilder(
    private val builder: ContainerLayoutBuilder = ContainerLayoutBuilder()
) : BrickViewBuilder{

    override fun build(flox: Flox): View = PaddingContainerView(flox.currentContext).apply {
        // Every view built here gets this same resource id.
        id = CoreR.id.credits_ui_components_container_layout
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        bindLayout(flox, view as PaddingContainerView, brick)
    }

    /**
     * This method is public, so callers that already hold a PaddingContainerView can bind without
     * going through the View cast in bind.
     */
    fun bindLayout(flox: Flox, view: PaddingContainerView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BrickViewObserver(view, this, brick, flox, 17))
        // This is assigned whether or not live data exists, and it replaces any reload listener
        // set by an earlier bind.
        brick.reloadListener = BrickReloadDispatcher(this, flox, view, 7)
    }

}
