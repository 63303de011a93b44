/*
 * Builds an AnchoredBottomListView from two child bricks carried in the brick's data: a required
 * initial brick and an optional replacement. bind first registers those bricks with flox's
 * datasource. Then, on each live-data emission, it builds fresh views for them and applies them
 * through the shared builder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.AnchoredBottomListBuilder
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.flox.dtos.AnchoredBottomListDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_anchored_bottom_list")
internal class AnchoredBottomListBrickViewBuilder(
    val builder: AnchoredBottomListBuilder = AnchoredBottomListBuilder()
) : BrickViewBuilder<AnchoredBottomListView> {

    override fun build(flox: Flox): AnchoredBottomListView = AnchoredBottomListView(flox.currentContext)

    override fun bind(flox: Flox, view: AnchoredBottomListView, brick: FloxBrick) {
        val floxBricksToRegister :MutableList<FloxBrick> = mutableListOf()
        (brick.data as AnchoredBottomListDTO?)?.let {
            floxBricksToRegister.add(it.initialBrick)
            it.replacementBrick?.let { replacementBrick -> floxBricksToRegister.add(replacementBrick) }
            flox.registerBricksInDatasource(floxBricksToRegister)
        }
        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver@{
                (brick.data as? AnchoredBottomListDTO)?.let { data ->
                    builder.apply {
                        initialView = flox.buildBrick(data.initialBrick)
                        replacementView = data.replacementBrick?.let { replacementBrick ->
                            flox.buildBrick(replacementBrick)
                        }
                    }.applyTo(view)
                }
            }
        )

    }
}
