/*
 * Creates a ContainerListView for the "credits_container_list" brick and leaves its contents to a
 * BrickViewObserver on the brick's live data, which receives this builder, the brick, the view and
 * the Flox instance.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.BackgroundBuilder
import com.quanerex.android.credits.ui_components.components.views.ContainerListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_container_list")
class ContainerListBrickViewBuilder(
    private val builder: BackgroundBuilder = BackgroundBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View = ContainerListView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val container = view as ContainerListView

        // The observer is registered with the activity as lifecycle owner; a brick without live
        // data gets no observer, so the list stays empty.
        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver(this, brick, container, flox, 18)
        )
    }
}
